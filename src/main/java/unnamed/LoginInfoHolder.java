package unnamed;

import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/**
 * Hands a server to the kt edit screen: the manager sets pendingLoginInfo before starting
 * EditServerActivity, which takes it and clears both fields.
 */
public final class LoginInfoHolder {
    public static NasLoginInfoEntity pendingLoginInfo;
    public static LoginInfoEntity pendingEntry;
}
