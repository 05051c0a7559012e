/*
 * Holds one shared zero-length byte array for code that needs an empty buffer.
 */
package ndrive;

public final class ByteUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
