/*
 * Tink key manager for the KmsAeadKey type. It parses serialized keys into KmsAeadKeyMessage,
 * validates the message's value, and supplies a key creator. The constructor pairs the message
 * class with KmsAeadPrimitiveFactory.
 */
package ndrive;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyManager extends KeyManager {

    @Override
    public final void validateKey(ArchiveReader archiveReader) throws GeneralSecurityException {
        // The cast relies on the reader coming from parseKey, which always produces
        // KmsAeadKeyMessage.
        KeyValidator.validateVersion(((KmsAeadKeyMessage) archiveReader).getValue());
    }

    public KmsAeadKeyManager() {
        super(KmsAeadKeyMessage.class, new KmsAeadPrimitiveFactory());
    }

    @Override
    public final String getKeyType() {
        // Tink matches keys to this manager by this type URL, so changing it stops existing keys
        // from resolving here.
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }

    @Override
    public final int getMaterialType() {
        return 5;
    }

    @Override
    public final KeyCreator keyCreator() {
        return new KmsAeadKeyCreator();
    }

    @Override
    public final ArchiveReader parseKey(SerializedKey serializedKey) {
        return KmsAeadKeyMessage.parseFrom(serializedKey, Registry.getDefault());
    }
}
