/*
 * Buffers writes to a wrapped stream in a 65536-byte array borrowed from Glide's ArrayPool. The array is
 * written out whenever it fills and goes back to the pool on close. Single-byte and array writes
 * share count, the number of buffered bytes. Large writes skip the buffer when it is empty.
 */
package ndrive;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public byte[] buffer;
    public int count;
    public final OutputStream out;
    public ArrayPool pool;

    public PooledBufferedOutputStream(OutputStream outputStream, ArrayPool bytePool) {
        this.out = outputStream;
        this.pool = bytePool;
        this.buffer = bytePool.get(65536, byte[].class);
    }

    @Override
    public final void write(int i) throws IOException {
        byte[] bArr = this.buffer;
        int i2 = this.count;
        int i3 = i2 + 1;
        this.count = i3;
        bArr[i2] = (byte) i;
        // Writing out as soon as the buffer fills keeps count below its length between calls.
        if (i3 == bArr.length && i3 > 0) {
            this.out.write(bArr, 0, i3);
            this.count = 0;
        }
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        int i3 = 0;
        while (true) {
            int i4 = i2 - i3;
            int i5 = i + i3;
            int i6 = this.count;
            // With an empty buffer and at least a buffer's worth of input, copying gains nothing,
            // so the rest goes straight out. Example: with count 10 and 100000 bytes, 65526 bytes
            // fill the buffer and are written, then the last 34474 stay buffered.
            if (i6 == 0 && i4 >= this.buffer.length) {
                this.out.write(bArr, i5, i4);
                return;
            }
            int min = Math.min(i4, this.buffer.length - i6);
            System.arraycopy(bArr, i5, this.buffer, this.count, min);
            int i7 = this.count + min;
            this.count = i7;
            i3 += min;
            byte[] bArr2 = this.buffer;
            if (i7 == bArr2.length && i7 > 0) {
                this.out.write(bArr2, 0, i7);
                this.count = 0;
            }
            if (i3 >= i2) {
                return;
            }
        }
    }

    @Override
    public final void flush() throws IOException {
        int i = this.count;
        // An empty buffer is not written, but the wrapped stream is still flushed.
        if (i > 0) {
            this.out.write(this.buffer, 0, i);
            this.count = 0;
        }
        this.out.flush();
    }

    @Override
    public final void close() throws IOException {
        try {
            flush();
        } finally {
            this.out.close();
        }
        // If flush or close throws, the exception propagates and the buffer is not returned; a
        // second close finds buffer null and does not return it twice.
        byte[] bArr = this.buffer;
        if (bArr != null) {
            this.pool.put(bArr);
            this.buffer = null;
        }
    }
}
