/*
 * Creates key messages from a key-format message: it reads the requested key size, fills that many
 * bytes from a secure random source, stores them as the key value of a new KeyProto and clears its
 * version. It also validates a format's key size and parses a format from serialized bytes.
 */
package ndrive;

public final class KeyProtoSerializer extends KeyFormatFactory {

    public KeyProtoSerializer() {
        super(KeyFormatProto.class);
    }

    @Override
    public final Object createKey(ProtoMessage format) {
        KeyFormatProto infoka = (KeyFormatProto) format;
        SwitchKeys.Builder builder = KeyProto.newBuilder();
        // The key length equals the format's key size; a size of 32 gives 32 random bytes.
        byte[] block = SecureRandomBytes.generate(infoka.getKeySize());
        SerializedKey keyValue = SerializedKey.copyFrom(block, 0, block.length);
        // an already built message is copied before the builder changes it
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        KeyProto.setKeyValue((KeyProto) builder.instance, keyValue);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        KeyProto.clearVersion((KeyProto) builder.instance);

        return (KeyProto) builder.build();
    }

    @Override
    public final void validateFormat(ProtoMessage format) {
        KeyValidator.validateKeySize(((KeyFormatProto) format).getKeySize());
    }

    @Override
    public final ProtoMessage parseFormat(SerializedKey log) {
        return KeyFormatProto.parseFrom(log, Registry.emptyRegistry());
    }

}
