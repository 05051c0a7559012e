/*
 * Stand-in for Tink's KeyTemplate proto (copied into the first commit under this name; the real
 * class holds a protobuf ByteString, not ByteSequence). Only the key type URL and the serialized
 * key format that AppUtils.validateKeyTemplate reads.
 */
package ndrive;

public final class KeyTemplate {

    private final String keyType;
    private final ByteSequence value;

    public KeyTemplate(String keyType, ByteSequence value) {
        this.keyType = keyType;
        this.value = value;
    }

    public String getKeyType() {
        return keyType;
    }

    public ByteSequence getValue() {
        return value;
    }
}
