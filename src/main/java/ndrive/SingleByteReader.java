/*
 * Wraps an upstream tp0 stream in which fixed-size data blocks alternate with length-prefixed
 * metadata. read passes through at most the bytes left in the current block. At each block
 * boundary it consumes a length byte and the metadata that follows, and hands non-empty metadata
 * to the handler's output as one sample. Opening and closing are unsupported, while the listener,
 * headers and Uri are delegated to the upstream stream. bytesRemaining carries the block position
 * from one read call to the next.
 */
package ndrive;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class SingleByteReader implements tp0 {
    public final int blockSize;
    /**
     * Bytes left in the current data block before the next metadata. It starts at blockSize, so
     * the first read returns data, not metadata.
     */
    public int bytesRemaining;
    public final byte[] oneByteBuffer = new byte[1];
    public final SampleHandler sampleHandler;
    public final tp0 upstream;

    public interface SampleHandler {
    }

    public SingleByteReader(tp0 upstream, int blockSize, SampleHandler sampleHandler) {
        boolean valid;
        // Only a positive blockSize is reported to yi.e as valid.
        if (blockSize > 0) {
            valid = true;
        } else {
            valid = false;
        }
        yi.e(valid);
        this.upstream = upstream;
        this.blockSize = blockSize;
        this.sampleHandler = sampleHandler;
        this.bytesRemaining = blockSize;
    }

    @Override
    public final long M(aq0 dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void N(zq4 listener) {
        this.upstream.N(listener);
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri L() {
        return this.upstream.L();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int metadataRead;
        // At a block boundary one length byte is read first. If the stream ends there, read
        // returns -1.
        if (this.bytesRemaining == 0) {
            if (this.upstream.read(this.oneByteBuffer, 0, 1) == -1) {
                metadataRead = 0;
            } else {
                // the length byte counts blocks of 16 bytes
                int metadataLength = (this.oneByteBuffer[0] & 255) << 4;
                // A length byte of 2 means 32 metadata bytes follow. A length byte of 0 goes
                // straight to the next data block.
                if (metadataLength != 0) {
                    byte[] metadata = new byte[metadataLength];
                    int position = 0;
                    int remaining = metadataLength;
                    // The loop repeats because upstream may return fewer bytes than requested. If
                    // the stream ends inside the metadata, read returns -1.
                    while (remaining > 0) {
                        int read = this.upstream.read(metadata, position, remaining);
                        if (read == -1) {
                            return -1;
                        }
                        position += read;
                        remaining -= read;
                    }
                    // Trailing zero padding is trimmed. Metadata made entirely of zeros produces
                    // no sample.
                    while (metadataLength > 0 && metadata[metadataLength - 1] == 0) {
                        metadataLength--;
                    }
                    if (metadataLength > 0) {
                        ka3 data = new ka3(metadata, metadataLength);
                        // sampleHandler must be an og3.a. Once m is set by a previous sample, the
                        // timestamp is the larger of this$0.w() and i; before that it is i alone.
                        og3.a loadable = (og3.a) this.sampleHandler;
                        long timeUs = loadable.m ? Math.max(loadable.this$0.w(), loadable.i) : loadable.i;
                        int size = data.c - data.b;
                        op4 output = loadable.l;
                        Objects.requireNonNull(output);
                        output.c(data, size);
                        output.d(timeUs, 1, size, 0, null);
                        loadable.m = true;
                    }
                }
                metadataRead = 1;
            }
            if (metadataRead == 0) {
                return -1;
            }
            // A new data block starts after the metadata.
            this.bytesRemaining = this.blockSize;
        }
        // The read never crosses the block end, so the next metadata is found on a later call. For
        // example, with 4000 bytes remaining and a length of 8192, at most 4000 bytes are read.
        int bytesRead = this.upstream.read(buffer, offset, Math.min(this.bytesRemaining, length));
        if (bytesRead != -1) {
            this.bytesRemaining -= bytesRead;
        }
        return bytesRead;
    }
}
