/*
 * Immutable byte-array key with value-based equality, hashing and ordering, plus a lowercase hex
 * string form, so raw bytes can serve as map keys or be sorted.
 */
package ndrive;

import java.util.Arrays;

public final class ByteArrayKey implements Comparable {
    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        // Arrays.copyOf detaches the key from the caller's array, so later writes to that array
        // cannot change the key's hash or order.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    @Override
    public final int compareTo(Object object) {
        ByteArrayKey otherKey = (ByteArrayKey) object;
        int i = 0;
        // Shorter arrays sort first regardless of content, and only equal lengths compare byte by
        // byte as signed values. Example: [1] sorts before [0, 0], and 0x80 (-128) sorts before
        // 0x01.
        if (this.bytes.length == otherKey.bytes.length) {
            while (true) {
                byte[] byteArray = this.bytes;
                if (i >= byteArray.length) {
                    return 0;
                }
                if (byteArray[i] != otherKey.bytes[i]) {
                    return byteArray[i] - otherKey.bytes[i];
                }
                i++;
            }
        } else {
            return this.bytes.length - otherKey.bytes.length;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ByteArrayKey)) {
            return false;
        } else {
            ByteArrayKey otherKey = (ByteArrayKey) object;
            return Arrays.equals(this.bytes, otherKey.bytes);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        byte[] hexArray = this.bytes;
        StringBuilder stringBuilder = new StringBuilder(hexArray.length * 2);
        int i = hexArray.length;

        for (int j = 0; j < i; ++j) {
            // Masking with 255 makes the byte unsigned before it is split into two hex digits; for
            // example, -1 becomes 255 and prints as "ff".
            int b = hexArray[j] & 255;
            stringBuilder.append("0123456789abcdef".charAt(b / 16));
            stringBuilder.append("0123456789abcdef".charAt(b % 16));
        }

        return stringBuilder.toString();
    }
}
