/*
 * Gives each thread its own 32-byte heap ByteBuffer, created the first time that thread calls get.
 */
package ndrive;

import java.nio.ByteBuffer;

public final class ByteBufferThreadLocal extends ThreadLocal<ByteBuffer> {
    @Override
    public final ByteBuffer initialValue() {
        return ByteBuffer.allocate(32);
    }
}
