package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The stored form of a login password is AesCipher.encrypt(first 16 characters of ANDROID_ID,
 * crypt(password)); where no such key exists, crypt(password) alone. crypt turns the text into
 * Base64 of its UTF-8 bytes; decrypt takes a stored form back to the password.
 */
public final class PasswordEncryptor {
    private PasswordEncryptor() {
    }

    public static String crypt(Context context, String password) {
        if (password == null) {
            return null;
        }
        return Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decrypt(Context context, String stored) {
        if (stored == null) {
            return null;
        }
        String encoded = stored;
        try {
            String key = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            encoded = AesCipher.decrypt(key.substring(0, 16), stored);
        } catch (Exception e) {
            // no device key, or stored without AES: stored is crypt's form
        }
        try {
            return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return encoded;
        }
    }
}
