/*
 * Registers the AEAD key managers with the registry when the class loads. The static initializer
 * creates each manager, stores two type URLs, and calls registerAll. A GeneralSecurityException is
 * rethrown as ExceptionInInitializerError, so class loading fails and nothing is half-registered
 * without notice.
 */
package ndrive;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class AeadConfigRegistrar {
    public static final String AES_CTR_HMAC_AEAD_TYPE_URL;
    public static final String AES_GCM_TYPE_URL;

    static {
        new AesCtrHmacAeadKeyManager();
        AES_CTR_HMAC_AEAD_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
        new AesGcmKeyManager();
        AES_GCM_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";
        new AesGcmSivKeyManager();
        new ro8();
        new dp8();
        new hp8();
        new yo8();
        new ip8();
        int version = RegistryVersion.CURRENT;
        try {
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        boolean gcmSivSupported;
        // The base config is registered before any key manager is added.
        ConfigRegistry.register();
        co8.f(new AesCtrHmacAeadKeyManager());
        co8.f(new ro8());
        co8.f(new AesGcmKeyManager());
        try {
            // The GCM-SIV manager is registered only if a JCE provider supplies
            // AES/GCM-SIV/NoPadding. When it is missing, that manager is skipped without error.
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
            gcmSivSupported = true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException unused) {
            gcmSivSupported = false;
        }
        if (gcmSivSupported) {
            co8.f(new AesGcmSivKeyManager());
        }
        co8.f(new yo8());
        co8.f(new dp8());
        co8.f(new hp8());
        co8.f(new ip8());
        co8.g(new ho8());
    }
}
