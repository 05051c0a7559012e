/*
 * Gives each thread its own AES/ECB/NOPADDING Cipher, created on that thread's first use through
 * Cipher.getInstance.
 */
package ndrive;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
    try {
            return Cipher.getInstance("AES/ECB/NOPADDING");
        } catch (GeneralSecurityException exception) {
            // Rethrown unchecked, because initialValue cannot declare GeneralSecurityException.
            throw new IllegalStateException(exception);
        }
    }
}
