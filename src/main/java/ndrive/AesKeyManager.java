/*
 * Key manager for an AES key type. It parses serialized key formats, checks key and IV sizes, and
 * builds new keys from random material plus the format's parameters. createKey makes no checks of
 * its own, so only validateKey rejects bad sizes.
 */
package ndrive;

import java.security.GeneralSecurityException;

public final class AesKeyManager extends KeyFormatFactory {
    public AesKeyManager() {
        super(AesKeyFormat.class);
    }

    @Override
    public final ArchiveReader parseKey(SerializedKey serializedKey) {
        return AesKeyFormat.parseFrom(serializedKey, ParseRegistry.empty());
    }

    @Override
    public final void validateKey(ArchiveReader reader) throws GeneralSecurityException {
        AesKeyFormat keyFormat = (AesKeyFormat) reader;
        // The key size is checked by the shared validator, while the IV size here must be exactly
        // 12 or 16 bytes, so 8 or 24 is rejected.
        KeyValidator.validateKeySize(keyFormat.getKeySize());
        if (keyFormat.getParams().getIvSize() != 12 && keyFormat.getParams().getIvSize() != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }

    // Builds a new key with random key material and the format's parameters.
    @Override
    public final Object createKey(ArchiveReader reader) {
        AesKeyFormat keyFormat = (AesKeyFormat) reader;
        SwitchKeys.Builder builder = AesKey.newKeyBuilder();
        // The key material length equals the format's key size, e.g. 32 random bytes for a 32-byte
        // format.
        byte[] keyBytes = RandomBytes.generate(keyFormat.getKeySize());
        SerializedKey keyValue = SerializedKey.copyFrom(keyBytes, 0, keyBytes.length);
        // Before each write to the builder's message, a shared builder is made mutable and
        // isShared is cleared, so the later identical checks skip the copy.
        if (builder.isShared) {
            builder.ensureMutable();
            builder.isShared = false;
        }
        AesKey.setKeyValue((AesKey) builder.message, keyValue);
        AesParams params = keyFormat.getParams();
        if (builder.isShared) {
            builder.ensureMutable();
            builder.isShared = false;
        }
        AesKey.setParams((AesKey) builder.message, params);
        if (builder.isShared) {
            builder.ensureMutable();
            builder.isShared = false;
        }
        AesKey.resetVersion((AesKey) builder.message);
        return (AesKey) ((SwitchKeys) builder.buildMessage());
    }
}
