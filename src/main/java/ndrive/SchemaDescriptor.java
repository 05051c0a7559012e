/*
 * The encrypt-only primitive of the key managers: seals plaintext, bound to the given associated
 * data, into a ciphertext that only the holder of the matching key can open.
 */
package ndrive;

import java.security.GeneralSecurityException;

public interface SchemaDescriptor {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
