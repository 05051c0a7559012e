/*
 * Checks shared by the Tink key managers: a key's version must be one this code supports (0), and
 * an AES key must be 16 or 32 bytes long.
 */
package ndrive;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class KeyValidator {
    /** The newest key version the key managers read. */
    public static final int MAX_VERSION = 0;

    private KeyValidator() {
    }

    public static void validateVersion(int version) throws GeneralSecurityException {
        if (version < 0 || version > MAX_VERSION) {
            throw new GeneralSecurityException(String.format(
                    "key has version %d; only keys with version in range [0..%d] are supported", version, MAX_VERSION));
        }
    }

    public static void validateKeySize(int size) throws InvalidAlgorithmParameterException {
        if (size != 16 && size != 32) {
            throw new InvalidAlgorithmParameterException(String.format(
                    "invalid key size %d; only 128-bit and 256-bit AES keys are supported", size * 8));
        }
    }
}
