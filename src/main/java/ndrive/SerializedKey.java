/*
 * Immutable bytes of a protocol-buffer field or serialized key. Instances are built by joining
 * written chunks (fromChunks), so the bytes never change after construction. Two instances are equal when they hold the same bytes. checkRange and checkIndex
 * validate positions for the subclasses.
 */
package ndrive;

import java.util.List;

public abstract class SerializedKey implements ByteSequence {
    public static final SerializedKey EMPTY = new ArrayByteString(new byte[0]);

    /** Cached hash; 0 means not computed yet. */
    private int hash;

    public abstract byte byteAt(int index);

    /** Reads a byte with no range check; the index must be valid. */
    public abstract byte internalByteAt(int index);

    public abstract int size();

    /** Copies count bytes starting at sourceOffset into target at targetOffset, without checks. */
    public abstract void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int count);

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final byte[] toByteArray() {
        int size = size();
        if (size == 0) {
            return new byte[0];
        }
        byte[] result = new byte[size];
        copyToInternal(result, 0, 0, size);
        return result;
    }

    /** One instance holding the bytes of every chunk, in list order. */
    public static SerializedKey fromChunks(List<SerializedKey> chunks) {
        int total = 0;
        for (SerializedKey chunk : chunks) {
            total += chunk.size();
        }
        if (total == 0) {
            return EMPTY;
        }
        byte[] joined = new byte[total];
        int position = 0;
        for (SerializedKey chunk : chunks) {
            int size = chunk.size();
            chunk.copyToInternal(joined, 0, position, size);
            position += size;
        }
        return new ArrayByteString(joined);
    }

    /** Checks that 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        if (((size - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }
    }

    /** Checks that 0 <= start <= end <= size, and returns the length of the range. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SerializedKey)) {
            return false;
        }
        SerializedKey that = (SerializedKey) other;
        int size = size();
        if (size != that.size()) {
            return false;
        }
        if (size == 0) {
            return true;
        }
        int thisHash = hash;
        int thatHash = that.hash;
        if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (internalByteAt(i) != that.internalByteAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            h = size;
            for (int i = 0; i < size; i++) {
                h = h * 31 + internalByteAt(i);
            }
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public final String toString() {
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), size());
    }
}
