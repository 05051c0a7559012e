/*
 * Checks AES-CMAC key formats and generates new keys from them. validateKey requires valid
 * parameters and a key size of exactly 32. createKey fills a CmacKeyProto with the default
 * version, fresh random bytes of the format's size and the format's parameters. parseKey reads a
 * format from serialized bytes using the default extension registry.
 */
package ndrive;

import java.security.GeneralSecurityException;

public final class CmacKeyFactory extends KeyFormatFactory {
    @Override
    public final void validateKey(ProtoMessage message) {
        try {
            CmacKeyFormat keyFormat = (CmacKeyFormat) message;
            CmacParamsValidator.validate(keyFormat.getParams());
            if (keyFormat.getKeySize() != 32) {
                throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
            }
        } catch (Throwable e) {
            // Any failure, including the checked GeneralSecurityException from the size check,
            // leaves through rethrow without being wrapped.
            throw rethrow(e);
        }
    }

    @Override
    public final Object createKey(ProtoMessage message) {
        CmacKeyFormat keyFormat = (CmacKeyFormat) message;
        GeneratedProto.Builder builder = CmacKeyProto.newBuilder();
        // Before each setter touches builder.instance, copyOnWrite runs whenever isBuilt is set,
        // and the flag is then cleared.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CmacKeyProto.setDefaultVersion((CmacKeyProto) builder.instance);
        // The key length comes from the format; createKey does not check it again, so a 32-byte
        // size depends on validateKey having been run.
        byte[] keyBytes = RandomBytes.generate(keyFormat.getKeySize());
        SerializedKey keyValue = SerializedKey.copyFrom(keyBytes, 0, keyBytes.length);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CmacKeyProto.setKeyValue((CmacKeyProto) builder.instance, keyValue);
        CmacParamsProto params = keyFormat.getParams();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CmacKeyProto.setParams((CmacKeyProto) builder.instance, params);
        return (CmacKeyProto) (GeneratedProto) builder.build();
    }

    public CmacKeyFactory() {
        super(CmacKeyFormat.class);
    }

    @Override
    public final ProtoMessage parseKey(SerializedKey serializedKey) {
        return CmacKeyFormat.parseFrom(serializedKey, ExtensionRegistryHolder.getDefault());
    }

    /**
     * Throws the given Throwable unchanged while Java's checked-exception rule sees it as
     * unchecked; the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
