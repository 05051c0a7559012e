/*
 * SerializedKey backed by a whole byte array that is never changed after construction.
 * ByteStringSlice narrows it to a range of the array through getOffsetIntoBytes and size.
 */
package ndrive;

public class ArrayByteString extends SerializedKey {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    /** Where this instance's bytes start in the array. */
    public int getOffsetIntoBytes() {
        return 0;
    }

    @Override
    public void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int count) {
        System.arraycopy(this.bytes, sourceOffset, target, targetOffset, count);
    }
}
