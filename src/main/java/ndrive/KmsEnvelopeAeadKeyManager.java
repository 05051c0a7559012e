/*
 * A key manager for Tink's KMS envelope AEAD key type. It parses serialized keys into
 * ConvertibleRequest using an empty registry and checks their version through KeyValidator. It
 * also supplies the type URL, version and key format factory that the KeyManager base asks for.
 */
package ndrive;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyManager extends KeyManager {
    @Override // ndrive.KeyManager
    public void validateKey(ArchiveReader archiveReader) throws GeneralSecurityException {
        // The cast assumes the key came from parseKey; any other ArchiveReader throws
        // ClassCastException.
        KeyValidator.validateVersion(((ConvertibleRequest) archiveReader).getVersion());
    }

    public KmsEnvelopeAeadKeyManager() {
        super(ConvertibleRequest.class, new RequestToResponseConverter());
    }

    @Override // ndrive.KeyManager
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override // ndrive.KeyManager
    public int getVersion() {
        return 5;
    }

    @Override // ndrive.KeyManager
    public KeyFormatFactory getKeyFormatFactory() {
        return new KeyFormatImpl();
    }

    @Override // ndrive.KeyManager
    public ArchiveReader parseKey(SerializedKey serializedKey) {
        return ConvertibleRequest.parseFrom(serializedKey, Registry.getEmptyRegistry());
    }
}
