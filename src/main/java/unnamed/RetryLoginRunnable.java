package unnamed;

import com.velveza.libraryasustorlogin.login.database.LoginDatabase;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.LoginActivity;

/**
 * Runs once, a second after a start that found no saved login: unless the form has been filled
 * meanwhile, it reads the last login again and, as onCreate does, prefills the form with it and
 * logs in when stay_sign_in names a saved row.
 */
public final class RetryLoginRunnable implements Runnable {
    public final LoginActivity activity;

    public RetryLoginRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed() || activity.loginInfo != null
                || activity.hostInput.length() != 0) {
            return;
        }
        LoginDatabase database = LoginDatabase.getInstance(activity.getApplicationContext());
        LoginInfoEntity info = database.loginInfoDao().getLastLogin();
        if (info == null) {
            return;
        }
        activity.loginInfo = info;
        activity.hostInput.setText(info.getHost());
        activity.accountInput.setText(info.getAccount());
        activity.setPasswordValue(PasswordEncryptor.decrypt(activity.getApplicationContext(), info.getPassword()), false);
        if (info.getPort() != null) {
            activity.portInput.setText(info.getPort());
        }
        activity.httpsSwitch.setChecked(info.isUseHttps());
        activity.descriptionInput.setText(info.getDescription());

        String key = activity.preferences.getString("stay_sign_in", "");
        if (key != null && key.contains("/")) {
            String[] data = key.split("/");
            if (database.loginInfoDao().find(data[0], data[1]) != null) {
                activity.autoLogin = true;
                activity.loginButton.performClick();
            }
        }
    }
}
