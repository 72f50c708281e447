/*
 * Static helpers with no instances. encrypt draws a new random IV on each call, so the same text
 * encrypts differently every time, and decrypt reads that IV back from the stored bytes. The key
 * is the UTF-8 bytes of key16, so it must encode to exactly 16 bytes.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 (CBC, PKCS5 padding) of stored passwords, keyed by a 16-character text (the first 16
 * characters of ANDROID_ID). encrypt gives Base64 of IV + cipher text; decrypt reverses it.
 */
public final class AesCipher {
    private AesCipher() {
    }

    public static String encrypt(String key16, String text) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key16.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // Output layout is IV in bytes 0 to 15, then the cipher text. For example, a 5-byte text
        // pads to one 16-byte block, which makes 32 bytes and 44 Base64 characters.
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key16, String encoded) throws GeneralSecurityException {
        byte[] in = Base64.decode(encoded, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key16.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(in, 0, 16));
        // Only the bytes after the IV are decrypted. A wrong key usually fails the padding check
        // and throws.
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }
}
