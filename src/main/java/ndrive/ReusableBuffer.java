package ndrive;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * Manages reusable buffers.
 */
public class ReusableBuffer {

    private static final int FLAG_TOP = 1 << 0x1F;
    public long byteCount;
    public ByteBuffer buffer;
    public ByteBuffer secondaryBuffer;

    /**
     * Flags of this buffer
     */
    public int flags;

    public final CryptoInfoHolder tracker = new CryptoInfoHolder();

    /**
     * How we allocate bytebuffers (Direct or heap based)
     */
    public final int allocationMode;

    /**
     * Get a reusable buffer.
     *
     * @param allocationMode How to allocate the buffer
     */
    public ReusableBuffer(final int allocationMode) {
        this.allocationMode = allocationMode;
    }

    /**
     * Resets the flags and clears the buffer.
     */
    public final void clear() {
        flags = 0;

        if (buffer != null) {
            ((Buffer) buffer).clear();
        }
    }

    public final ByteBuffer allocateBuffer(final int newCapacity) {
        switch (allocationMode) {
            case 2:
                return ByteBuffer.allocateDirect(newCapacity);

            case 1:
                return ByteBuffer.allocate(newCapacity);

            default:
                throw new IllegalStateException("Buffer too small (" + (buffer == null ? 0 : buffer.capacity()) + " < " + newCapacity + ")");
        }
    }

    @EnsuresNonNull("data")
    public final void ensureCapacity(final int countToAppend) {
        if (buffer == null) {
            // Create a new buffer
            buffer = allocateBuffer(countToAppend);

        } else if (buffer.capacity() < (buffer.position() + countToAppend)) {
            final int newCapacity = buffer.position() + countToAppend;
            final int position = buffer.position();

            // Copy the existing data
            ByteBuffer newBuffer = allocateBuffer(newCapacity);

            if (position > 0) {
                ((Buffer) buffer).position(0);
                ((Buffer) buffer).limit(position);

                newBuffer.put(buffer);
            }

            buffer = newBuffer;
        }
    }

    /**
     * Preps the buffer for reading : forces the limit to the current position and set the position to 0.
     */
    public final void flip() {
        ((Buffer) buffer).flip();

        if (secondaryBuffer != null) {
            ((Buffer) secondaryBuffer).flip();
        }
    }

    /**
     * @param flag The flag.
     * @return True if all bits of the flag are set
     */
    public final boolean hasFlags(final int flag) {
        return (flags & flag) == flag;
    }

    /**
     * @return True if the top flag is set.
     */
    public final boolean hasTopFlag() {
        return hasFlags(FLAG_TOP);
    }

}
