/*
 * One chunk written through ByteStringOutput: a SerializedKey over a byte array that the output no
 * longer writes to.
 */
package ndrive;

public final class ByteStringChunk extends ArrayByteString {
    public ByteStringChunk(byte[] bytes) {
        super(bytes);
    }
}
