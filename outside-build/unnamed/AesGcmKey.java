/*
 * Builds an AES key spec for GCM use and chooses the IV parameter form the running platform
 * accepts. The constructor checks a crypto capability and the key length before anything is
 * stored, so a constructed key is always ready.
 */
package unnamed;

import android.os.Build;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmKey
{
    public static final SpecFactory FACTORY = new SpecFactory(7);
    public final SecretKeySpec keySpec;
    public final boolean ready;

    public AesGcmKey(byte[] encodedKey) throws GeneralSecurityException
    {
        // Construction fails with a GeneralSecurityException unless CryptoSupport.isAvailable(2)
        // is true, before the key bytes are even looked at.
        if (!CryptoSupport.isAvailable(2))
        {
            throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
        }
        else
        {
            // The length check runs before the key spec exists, so a rejected size leaves no
            // half-built key.
            KeySizeValidator.validate(encodedKey.length);
            this.keySpec = new SecretKeySpec(encodedKey, "AES");
            this.ready = true;
        }
    }

    public static AlgorithmParameterSpec gcmParameterSpec(byte[] iv)
    {
        int ivSize = iv.length;
        if ("The Android Project".equals(System.getProperty("java.vendor")))
        {
            Integer sdkInt;
            // The outer check already matched this vendor, so in practice this branch reads
            // SDK_INT.
            if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project"))
            {
                sdkInt = null;
            }
            else
            {
                sdkInt = Build.VERSION.SDK_INT;
            }
            // Android API 19 and below take the IV as a plain IvParameterSpec.
            if ((sdkInt != null ? sdkInt.intValue() : -1) <= 19)
            {
                return new IvParameterSpec(iv, 0, ivSize);
            }
        }
        // Off Android, and on newer Android releases, the spec carries a 128-bit tag over the
        // whole IV.
        return new GCMParameterSpec(128, iv, 0, ivSize);
    }
}
