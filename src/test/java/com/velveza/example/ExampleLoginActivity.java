package com.velveza.example;

import android.widget.Toast;

import com.velveza.libraryasustorlogin.R;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.LoginActivity;

import unnamed.LoginTask;

/**
 * Example of a caller of the login library: an app's login screen is a LoginActivity with its own
 * toolbar title and a callback that hears each login's result (here it prints it and shows a toast).
 */
public class ExampleLoginActivity extends LoginActivity {
    /** The last result the callback reported. */
    public String lastResult;

    /**
     * The library's screens use its theme Theme.Login; an app gives it in its manifest entry of this
     * activity, here (an undeclared activity) it is set in code.
     */
    @Override
    public void setTheme(int resid) {
        super.setTheme(R.style.Theme_Login);
    }

    @Override
    public String getToolbarTitle() {
        return "Example app";
    }

    @Override
    public LoginTask.Callback createLoginCallback() {
        return new LoginTask.Callback() {
            @Override
            public void onSuccess(LoginInfoEntity loginInfo) {
                report("Logged in to " + loginInfo.getServerName() + " as " + loginInfo.getAccount());
            }

            @Override
            public void onError(int errorCode, LoginInfoEntity loginInfo) {
                report("Login failed: error " + errorCode);
            }

            @Override
            public void onProgress(int event) {
            }
        };
    }

    private void report(String text) {
        lastResult = text;
        System.out.println("[example] " + text);
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }
}
