package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.velveza.libraryasustorlogin.login.database.LoginDatabase;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.FormBody;

/**
 * The login client. login() runs in the background (pendingTask):
 * 1. requestGroup finds the device's address (cloud-ID lookup, see LoginRequestGroup);
 * 2. requestCall: POST /portal/apis/login/signin with the form fields account, password and, when
 *    set, verify_code (two-step code) and passport (the earlier session, whose account then needs
 *    no two-step code again); the answer carries passport and is_admin;
 * 3. onProgress(1), then followUpCall: GET /portal/apis/login/info?passport=P for the device facts.
 * On success the entity is filled, its password stored encrypted, saved to table_loginInfo (in
 * place of an earlier row of the same host and account) and handed to onSuccess; any error code
 * goes to onError. Callbacks run on the main thread and are dropped once callback is cleared (the
 * dialog's Cancel).
 */
public final class LoginTask {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public volatile Callback callback;
    public final LoginRequestGroup requestGroup = new LoginRequestGroup();
    public volatile RequestHandle<LoginResponse> requestCall;
    public volatile RequestHandle<LoginResponse> followUpCall;
    public Future<?> pendingTask;

    public interface Callback {
        void onSuccess(LoginInfoEntity loginInfo);

        void onError(int errorCode, LoginInfoEntity loginInfo);

        /** event 1: logged in, the device's details are loading */
        void onProgress(int event);
    }

    /** A login error code. */
    public static final class LoginError extends Exception {
        public final int code;

        public LoginError(int code) {
            super("login error " + code);
            this.code = code;
        }
    }

    public static void cancelTask(Future<?> task) {
        if (task != null) {
            task.cancel(true);
        }
    }

    public void login(Context context, LoginInfoEntity entity, Callback callback) {
        this.callback = callback;
        pendingTask = EXECUTOR.submit(() -> run(context, entity));
    }

    private void run(Context context, LoginInfoEntity entity) {
        try {
            String baseUrl = requestGroup.resolve(context, entity);
            FormBody.Builder form = new FormBody.Builder()
                    .add("account", entity.getAccount())
                    .add("password", entity.getPassword());
            if (entity.getVerifyCode() != null && !entity.getVerifyCode().isEmpty()) {
                form.add("verify_code", entity.getVerifyCode());
            }
            if (entity.getPassport() != null && !entity.getPassport().isEmpty()) {
                form.add("passport", entity.getPassport());
            }
            requestCall = new RequestHandle<>(baseUrl + "/portal/apis/login/signin", form.build(), LoginResponse.class);
            LoginResponse login = checked(requestCall.execute());
            entity.setPassport(login.passport);
            entity.setIsAdministrators(login.isAdministrators);
            entity.setVerifyCode(null);

            post(() -> callback.onProgress(1));
            followUpCall = new RequestHandle<>(baseUrl + "/portal/apis/login/info?passport=" + login.passport, null, LoginResponse.class);
            LoginResponse info = checked(followUpCall.execute());
            entity.setHostId(info.hostId);
            entity.setServerName(info.serverName);
            entity.setModel(info.model);
            entity.setSerial(info.serial);
            entity.setVersion(info.version);
            entity.setPlatform(info.platform);
            entity.setMacArray(info.macArray);
            entity.setIpArray(info.ipArray);
            entity.setPortHttp(info.httpPort);
            entity.setPortHttps(info.httpsPort);
            entity.setPassword(storedPassword(context, entity.getPassword()));
            entity.setModifyTime(String.valueOf(System.currentTimeMillis()));
            LoginDao dao = LoginDatabase.getInstance(context).loginInfoDao();
            dao.delete(entity.getHostId(), entity.getAccount());
            dao.insert(Collections.singletonList(entity));
            post(() -> callback.onSuccess(entity));
        } catch (LoginError e) {
            post(() -> callback.onError(e.code, entity));
        } catch (IllegalArgumentException e) {
            // an address OkHttp cannot form a URL from
            post(() -> callback.onError(9211, entity));
        }
    }

    private static LoginResponse checked(LoginResponse response) throws LoginError {
        if (response.errorCode != 0) {
            throw new LoginError(response.errorCode);
        }
        return response;
    }

    /** The stored form of a password, as the server editor writes it (see PasswordEncryptor). */
    private static String storedPassword(Context context, String password) {
        String stored = PasswordEncryptor.crypt(context, password);
        try {
            String key = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            stored = AesCipher.encrypt(key.substring(0, 16), stored);
        } catch (Exception e) {
            // no device key: crypt's form is stored
        }
        return stored;
    }

    private void post(Runnable result) {
        MAIN.post(() -> {
            if (callback != null && !requestGroup.cancelled) {
                result.run();
            }
        });
    }
}
