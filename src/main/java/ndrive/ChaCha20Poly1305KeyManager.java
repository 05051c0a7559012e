/*
 * Registers handling for the Tink ChaCha20Poly1305Key type. It parses serialized keys, supplies a
 * format factory and rejects keys that fail the version check or are not 32 bytes long.
 */
package ndrive;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyManager extends KeyManager {
    public ChaCha20Poly1305KeyManager() {
        super(ChaCha20Poly1305Key.class, (new KeysetFactory()));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    }

    @Override
    public final int getKeyMaterialType() {
        return 2;
    }

    @Override
    public final ArchiveReader parseKey(SerializedKey serializedKey) {
        // Parsing uses an empty registry, so no extensions are resolved while reading the key.
        return ChaCha20Poly1305Key.parseFrom(serializedKey, Registry.empty());
    }

    @Override
    public final KeyFormatFactory keyFactory() {
        return new ChaCha20Poly1305KeyFormatFactory();
    }

    @Override
    public final void validateKey(ArchiveReader archiveReader) throws GeneralSecurityException {
        ChaCha20Poly1305Key key = (ChaCha20Poly1305Key)archiveReader;
        KeyValidator.validateVersion(key.getVersion());
        // ChaCha20 takes a 256-bit key, so any other length is rejected before the key can be
        // used.
        if (key.getKeyValue().size() != 32) {
            throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
        }
    }
}
