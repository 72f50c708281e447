/*
 * Keeps saved passwords in encrypted shared preferences under keys of the form "hostId/account",
 * and maintains login rows in the login database. The static password accessors read securePrefs
 * directly, so init or getInstance must have run first or they throw NullPointerException.
 * getInstance creates the singleton once and calls initEncryptedPrefs on every call; that call
 * returns immediately after its first success. updateShowFlags inserts rows and pushes each one to
 * the packages listed by AppUtils, removeLoginInfos deletes rows together with their passwords,
 * and syncLoginInfos rewrites existing rows field by field.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt;
import com.velveza.libraryasustorlogin.login.database.LoginInfo;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.crypto.KeyGenerator;

import androidx.security.crypto.EncryptedSharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The store of saved passwords (EncryptedSharedPreferences "SECRET_SHARED_PREFS", one entry per
 * hostId and account), and the row maintenance of the NAS logins shared with the companion apps.
 */
public class LoginInfoManager {
    public final int kind;

    public LoginInfoManager(int kind) {
        this.kind = kind;
    }

    /** The companion object through which callers reach the store: INSTANCE.init(context). */
    public static final LoginInfoManager INSTANCE = new LoginInfoManager(0);

    /** The one store, made by getInstance. */
    public static LoginInfoManager instance;

    /** The EncryptedSharedPreferences "SECRET_SHARED_PREFS" that hold the saved passwords. */
    public static SharedPreferences securePrefs;

    /** Makes sure the store and its encrypted preferences exist. */
    public final void init(Context context) {
        getInstance(context);
    }

    /** The saved password of this login, or null. */
    public static String getPassword(String hostId, String account) {
        // For host id h1 and account admin the key is "h1/admin"; the same joining rule is used by
        // savePassword and removeCredentials.
        return securePrefs.getString(hostId + "/" + account, null);
    }

    /**
     * apply() makes the value visible in memory at once and writes it to disk in the background.
     */
    public static void savePassword(String hostId, String account, String password) {
        securePrefs.edit().putString(hostId + "/" + account, password).apply();
    }

    /**
     * Removes only the saved password; the database row is left untouched.
     */
    public static void removeCredentials(String hostId, String account) {
        securePrefs.edit().remove(hostId + "/" + account).apply();
    }

    /**
     * Returns early on a null context or an empty list, while a null list throws. Otherwise it
     * inserts all entities in one call, then gives each one a rebuilt show flag and sends it to
     * the other packages.
     */
    public static void updateShowFlags(Context context, ArrayList<NasLoginInfoEntity> entities) {
        if (context == null || entities.size() <= 0) {
            return;
        }
        Iterator<NasLoginInfoEntity> it = entities.iterator();
        while (it.hasNext()) {
            NasLoginInfoEntity entity = it.next();
            entity.getHostId();
            entity.getAccount();
        }
        NasLoginInfoDao nasDao = LoginDatabaseKt.getInstance(context).nasLoginInfoDao();
        nasDao.insert(entities);
        if (entities.isEmpty()) {
            return;
        }
        // Without other packages to notify, the inserted rows are kept but no show flags are
        // changed.
        ArrayList appList = AppUtils.getVelvezaPackages(context);
        if (appList == null || appList.isEmpty()) {
            return;
        }
        Iterator<NasLoginInfoEntity> iterator = entities.iterator();
        while (iterator.hasNext()) {
            NasLoginInfoEntity entity = iterator.next();
            // Starting value of sixteen zeros, used when no stored row with a show flag is found
            // for this package.
            String showFlag = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
            if (entity != null) {
                NasLoginInfoEntity loginInfo = DataUtils.findLoginInfo(context, context.getPackageName(), entity);
                if (loginInfo != null && loginInfo.getShowFlag() != null) {
                    showFlag = loginInfo.getShowFlag();
                    Intrinsics.checkNotNullExpressionValue(showFlag, "getShowFlag(...)");
                }
            }
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            // The flag is rebuilt by replaceCsvItem from this package name, the flag found and "1"
            // before the entity is sent to every package in appList.
            entity.setShowFlag(TouchpadUtils.replaceCsvItem(packageName, showFlag, "1"));
            LoginSync.syncToPackages(context, appList, entity);
        }
    }

    /**
     * For each entity, deletes its database row by host id and account, then removes its saved
     * password.
     */
    public static void removeLoginInfos(Context context, ArrayList<NasLoginInfoEntity> entities) {
        if (context == null || entities.size() <= 0) {
            return;
        }
        Iterator<NasLoginInfoEntity> it = entities.iterator();
        while (it.hasNext()) {
            NasLoginInfoEntity entity = it.next();
            entity.getHostId();
            entity.getAccount();
            NasLoginInfoDao nasDao = LoginDatabaseKt.getInstance(context).nasLoginInfoDao();
            String account = entity.getAccount();
            String hostId = entity.getHostId();
            nasDao.delete(hostId, account);
            // Ensures securePrefs is set, because removeCredentials reads it directly.
            INSTANCE.getInstance(context);
            removeCredentials(entity.getHostId(), entity.getAccount());
        }
    }

    /**
     * Does nothing once securePrefs is set. Otherwise it ensures an AES-256 GCM
     * AndroidKeyStore key under the master alias. It then loads an AES256_SIV keyset for pref
     * names and an AES256_GCM keyset for values, both under that key, and builds EncryptedSharedPreferences
     * over "SECRET_SHARED_PREFS".
     */
    public static void initEncryptedPrefs(Context context) {
        try {
            if (securePrefs == null) {
                Context applicationContext = context.getApplicationContext();
                applicationContext.getApplicationContext();
                // Purposes 3 means encrypt plus decrypt, as the purposes check below also
                // requires.
                KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
                if (keySpec == null) {
                    throw new NullPointerException("KeyGenParameterSpec was null after build() check");
                }
                // These checks reject any spec other than 256-bit AES in GCM with no padding for
                // encrypt and decrypt. They also reject a spec that would need authentication
                // before every use.
                if (keySpec.getKeySize() != 256) {
                    throw new IllegalArgumentException("invalid key size, want 256 bits got " + keySpec.getKeySize() + " bits");
                }
                if (!Arrays.equals(keySpec.getBlockModes(), new String[]{"GCM"})) {
                    throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(keySpec.getBlockModes()));
                }
                if (keySpec.getPurposes() != 3) {
                    throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + keySpec.getPurposes());
                }
                if (!Arrays.equals(keySpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                    throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(keySpec.getEncryptionPaddings()));
                }
                if (keySpec.isUserAuthenticationRequired() && keySpec.getUserAuthenticationValidityDurationSeconds() < 1) {
                    throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                }
                // Holding the shared lock stops two threads from both finding the alias absent and
                // generating the key twice.
                synchronized (MasterKeyLock.LOCK) {
                    String keystoreAlias = keySpec.getKeystoreAlias();
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // The Android keystore must be loaded before it can be queried, and it takes
                    // no load parameter.
                    keyStore.load(null);
                    // An existing key is reused, so previously written preferences stay
                    // decryptable.
                    if (!keyStore.containsAlias(keystoreAlias)) {
                        try {
                            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                            keyGenerator.init(keySpec);
                            keyGenerator.generateKey();
                        } catch (ProviderException e) {
                            // Provider failures during generation are turned into a checked
                            // GeneralSecurityException.
                            throw new GeneralSecurityException(e.getMessage(), e);
                        }
                    }
                }
                String keystoreAlias = keySpec.getKeystoreAlias();
                Context appContext = context.getApplicationContext();
                securePrefs = EncryptedSharedPreferences.create("SECRET_SHARED_PREFS", keystoreAlias, appContext,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            }
        } catch (Throwable thrown) {
            // Any failure leaves securePrefs null, so a later call retries from the start; the
            // throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns early on a null context or an empty list. Otherwise it issues one update per entity,
     * passing every field except the passport.
     */
    public static void syncLoginInfos(Context context, ArrayList<NasLoginInfoEntity> entities) {
        if (context == null || entities.size() <= 0) {
            return;
        }
        Iterator<NasLoginInfoEntity> it = entities.iterator();
        while (it.hasNext()) {
            NasLoginInfoEntity entity = it.next();
            // Clears the passport on the caller's own objects; the cleared value is not among
            // those passed to update.
            entity.setPassport("");
            NasLoginInfoDao nasDao = LoginDatabaseKt.getInstance(context).nasLoginInfoDao();
            String host = entity.getHost();
            String account = entity.getAccount();
            String password = entity.getPassword();
            String hostId = entity.getHostId();
            String port = entity.getPort();
            String description = entity.getDescription();
            boolean isUseHttps = entity.isUseHttps();
            String enableWow = entity.getEnableWow();
            String serial = entity.getSerial();
            String serverName = entity.getServerName();
            String ipArray = entity.getIpArray();
            String macArray = entity.getMacArray();
            String wowUserName = entity.getWowUserName();
            String wowPwd = entity.getWowPwd();
            String wowDevices = entity.getWowDevices();
            String ddns = entity.getDdns();
            String wanIp = entity.getWanIp();
            String cloudId = entity.getCloudId();
            nasDao.update(host, account, password, hostId, port, description, isUseHttps, enableWow, serial, serverName, ipArray, macArray, wowUserName, wowPwd, wowDevices, ddns, wanIp, cloudId, entity.getPortHttp(), entity.getPortHttps());
        }
    }

    /**
     * Locks on the receiver, normally INSTANCE. Whether or not it creates the singleton, it runs
     * initEncryptedPrefs with the application context, so a failed earlier setup of the store is
     * retried.
     */
    public LoginInfoManager getInstance(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LoginInfoManager store = instance;
        if (store != null) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            initEncryptedPrefs(applicationContext);
            return store;
        }
        // Re-reading instance under the lock stops a second thread from creating another store
        // after the first check.
        synchronized (this) {
            LoginInfoManager lockedStore = instance;
            if (lockedStore == null) {
                lockedStore = new LoginInfoManager(0);
                instance = lockedStore;
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                initEncryptedPrefs(applicationContext);
            }
            return lockedStore;
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
