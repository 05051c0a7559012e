/*
 * Decrypts input together with its associated data. Any failure is reported as a
 * GeneralSecurityException.
 */
package ndrive;

import java.security.GeneralSecurityException;

public interface CipherOperation {
    byte[] decrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;
}
