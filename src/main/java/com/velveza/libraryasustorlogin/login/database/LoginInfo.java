package com.velveza.libraryasustorlogin.login.database;

/**
 * One row of a login provider's "login" table as the sync code reads it back: the show flag of
 * the login (16 comma-separated slots, one per companion app).
 */
public final class LoginInfo {
    private final String showFlag;

    public LoginInfo(String showFlag) {
        this.showFlag = showFlag;
    }

    public String getShowFlag() {
        return showFlag;
    }
}
