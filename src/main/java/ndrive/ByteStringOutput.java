/*
 * Collects written bytes in a list of chunks plus one in-progress buffer, allocating larger
 * buffers as earlier ones fill. It assembles the chunks into a SerializedKey on request.
 * flushedSize counts the bytes in the chunks and position the bytes in the current buffer, so
 * their sum is the total written. toByteString moves the current buffer's bytes into the chunk
 * list without clearing that list, so each call returns everything written since construction.
 * Writes, snapshots and size reads all synchronize on the instance.
 */
package ndrive;

import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Output stream that collects the written bytes in chunks and turns them into
 * {@link SerializedKey} instances.
 */
public final class ByteStringOutput extends OutputStream{

    public static final byte[] EMPTY = new byte[0];

    /* Initial buffer size. */
    public final int initialCapacity;

    /* Keep track of chunks in the internal output stream */
    public final ArrayList<SerializedKey> flushedBuffers;

    /** Total number of bytes of all chunks (do not include in-progress buffer) */
    public int flushedSize;

    /* Current number of bytes in the in-progress buffer */
    public int position;

    /* The in-progress buffer */
    public byte[] buffer;

    public ByteStringOutput() {
        this.initialCapacity = 128;
        this.flushedBuffers = new ArrayList<>();
        this.buffer = new byte[128];
    }

    @Override
    public synchronized void write(int b) {
        // A full buffer is flushed first. A minSize of 1 is enough because only one byte follows.
        if (this.position == this.buffer.length) {
            flushFullBuffer(1);
        }
        this.buffer[this.position++] = (byte) b;
    }

    @Override
    public synchronized void write(byte[] b, int offset, int length) {
        // Example with a 128-byte buffer at position 100. Writing 10 bytes fits directly. Writing
        // 50 bytes fills the last 28, flushes, and puts the other 22 at the start of a new buffer
        // of at least 22 bytes.
        if (length <= this.buffer.length - this.position) {
            // The bytes can fit into the current buffer.
            System.arraycopy(b, offset, this.buffer, this.position, length);
            this.position += length;
        } else {
            // Use up the current buffer
            int copySize = this.buffer.length - this.position;
            System.arraycopy(b, offset, this.buffer, this.position, copySize);
            offset += copySize;
            length -= copySize;
            // Flush the buffer, and get a new buffer at least big enough to cover the rest.
            flushFullBuffer(length);
            // Load the remaining bytes into the new buffer.
            System.arraycopy(b, offset, this.buffer, 0, length);
            this.position = length;
        }
    }

    /**
     * Returns the bytes written so far as a {@link SerializedKey}.
     * Bytes written afterwards are not part of the returned value.
     * @return the collected bytes
     */
    public synchronized SerializedKey toByteString() {
        int pos = position;
        byte[] buf = buffer;
        // A full buffer is handed over without copying and replaced by EMPTY, so the handed-over
        // array is never written again. A partly filled buffer is copied and then reused from
        // position 0.
        if (pos < buf.length) {
            if (pos > 0) {
                // Copy the current buffer to avoid mutation via aliasing.
                byte[] temp = new byte[pos];
                System.arraycopy(buf, 0, temp, 0, Math.min(buf.length, pos));
                flushedBuffers.add(new ByteStringChunk(temp));
            }
        } else {
            // Does not copy the current buffer.
            flushedBuffers.add(new ByteStringChunk(buffer));
            // Use the empty buffer for future writes, so the added array is never modified.
            buffer = EMPTY;
        }
        // The position of the buffer is simply the number of valid bytes written
        flushedSize += position;
        position = 0;

        // Every chunk added so far is included, so bytes from earlier toByteString calls appear
        // again in later results.
        return SerializedKey.fromChunks(flushedBuffers);
    }

    /**
     * Moves the full in-progress buffer to the chunk list and allocates a new buffer
     * that holds at least {@code minSize} bytes.
     */
    public void flushFullBuffer(int minSize) {
        // Example of growth. The first flush of the initial 128 bytes gives flushedSize 128 and a
        // new buffer of max(128, max(minSize, 64)) = 128 bytes. Once 1024 bytes have been flushed,
        // the next buffer is at least 512 bytes, so buffer sizes grow roughly geometrically.
        flushedBuffers.add(new ByteStringChunk(buffer));
        flushedSize += buffer.length;
        // Grow by half of the flushed size, but by at least minSize and the initial capacity.
        int minimumGrowth = Math.max(minSize, flushedSize >>> 1);
        int nextSize = Math.max(initialCapacity, minimumGrowth);
        buffer = new byte[nextSize];
        position = 0;
    }

    @Override
    public String toString() {
        String identity = Integer.toHexString(System.identityHashCode(this));
        int size;
        // The size is read under the lock so that flushedSize and position come from the same
        // moment. The identity hash needs no lock.
        synchronized (this) {
            size = this.flushedSize + this.position;
        }
        return String.format("<ByteString.Output@%s size=%d>", identity, size);
    }
}
