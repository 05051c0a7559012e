/*
 * Decrypts through the registry's pending primitive and returns the result prefixed with that
 * entry's identifier.
 */
package ndrive;

import java.security.GeneralSecurityException;

public final class CryptoWrapper implements CipherOperation {
    public final TypedRegistry<CipherOperation> delegate;

    public CryptoWrapper(TypedRegistry<CipherOperation> typedRegistry) {
        this.delegate = typedRegistry;
    }

    // Prefixes the result of the primary entry with that entry's identifier
    @Override
    public final byte[] decrypt(byte[] bytes, byte[] bytes2) throws GeneralSecurityException {
        // The pending primitive is cast to CipherOperation, so any other primitive type throws
        // ClassCastException.
        return ByteArrays.concat(this.delegate.pending.getIdentifier(),
                this.delegate.pending.primitive.decrypt(bytes, bytes2));
    }
}
