/*
 * Byte array helpers: the shared empty array, and joining arrays end to end (used to put a key's
 * output prefix in front of a ciphertext).
 */
package ndrive;

public final class ByteArrays {
    public static final byte[] DEFAULT = new byte[0];

    private ByteArrays() {
    }

    /** The arrays one after another in a new array. */
    public static byte[] concat(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }
}
