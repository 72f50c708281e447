package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The stored form of a login password is AesDecryptor.process(first 16 characters of ANDROID_ID,
 * crypt(password)); where no such key exists, crypt(password) alone. crypt turns the text into
 * Base64 of its UTF-8 bytes; decrypt takes a stored form back to the password.
 */
public final class PasswordEncryptor {
    private PasswordEncryptor() {
    }

    public static String crypt(Context context, String s) {
        if (s == null) {
            return null;
        }
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decrypt(Context context, String s) {
        if (s == null) {
            return null;
        }
        String encoded = s;
        try {
            String key = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            encoded = AesDecryptor.restore(key.substring(0, 16), s);
        } catch (Exception e) {
            // no device key, or stored without AES: s is crypt's form
        }
        try {
            return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return encoded;
        }
    }
}
