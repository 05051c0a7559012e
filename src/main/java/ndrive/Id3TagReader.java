/*
 * Passes one ID3 tag per marked packet through to a metadata track. seek arms the reader for a new
 * tag, consume buffers the 10-byte ID3v2 header to learn the tag's full size and streams the bytes
 * to output, and packetFinished commits the sample once exactly that many bytes have been written.
 * An invalid header, or resetTagState, disarms the reader until the next qualifying seek.
 */
package ndrive;

import android.util.Log;

import androidx.media2.exoplayer.external.Format;

public final class Id3TagReader
implements StreamPayloadReader {
    public SampleOutput output;
    /**
     * True while a tag is being collected; consume and packetFinished do nothing while it is
     * false.
     */
    public boolean tagPending;
    /**
     * Holds the header bytes so the magic, the flags and the synchsafe size can be read once all
     * 10 are present.
     */
    public final ByteScanner tagBuffer = new ByteScanner(10);
    public int bytesRead;
    /**
     * Total tag length including the header; it stays 0 until the header has been fully read.
     */
    public int tagSize;
    public long timeUs;

    @Override
    public final void consume(ByteScanner buffer) {
        if (!this.tagPending) {
            return;
        }
        int bytesAvailable = buffer.limit - buffer.position;
        if (this.bytesRead < 10) {
            // The tag size is only known once the 10-byte header has been read
            int headerBytes = Math.min(bytesAvailable, 10 - this.bytesRead);
            // The header is copied without moving the source position, so these same bytes also go
            // to output below.
            System.arraycopy(buffer.data, buffer.position, this.tagBuffer.data, this.bytesRead, headerBytes);
            if (this.bytesRead + headerBytes == 10) {
                this.tagBuffer.setPosition(0);
                // Header must start with "ID3"
                if (73 != this.tagBuffer.readUnsignedByte() || 68 != this.tagBuffer.readUnsignedByte()
                        || 51 != this.tagBuffer.readUnsignedByte()) {
                    Log.w("Id3Reader", "Discarding invalid ID3 tag");
                    this.tagPending = false;
                    return;
                }
                // Skips the two version bytes and the flags byte of the ID3v2 header to reach the
                // size field.
                this.tagBuffer.skipBytes(3);
                // The synchsafe size leaves out the 10-byte header, so it is added back. Example:
                // a size field of 100 gives a tagSize of 110.
                this.tagSize = this.tagBuffer.readSynchSafeInt() + 10;
            }
        }
        // Never writes past the end of the tag; a 50-byte buffer with a tagSize of 110 writes 50
        // bytes and leaves 60 still to come.
        int bytesToWrite = Math.min(bytesAvailable, this.tagSize - this.bytesRead);
        this.output.sampleData(buffer, bytesToWrite);
        this.bytesRead += bytesToWrite;
    }

    @Override
    public final void createTracks(TrackProvider trackProvider, StreamReaders.IdGenerator idGenerator) {
        idGenerator.generateNewId();
        SampleOutput object = trackProvider.track(idGenerator.getTrackId(), 4);
        this.output = object;
        object.format(Format.v(idGenerator.getFormatId(), "application/id3"));
    }

    @Override
    public final void packetFinished() {
        // The tagSize check makes sure a packet that ended before the header was complete is not
        // committed as an empty tag.
        if (this.tagPending && this.tagSize != 0 && this.bytesRead == this.tagSize) {
            this.output.sampleMetadata(this.timeUs, 1, this.tagSize, 0, null);
            this.tagPending = false;
        }
    }

    @Override
    public final void resetTagState() {
        this.tagPending = false;
    }

    @Override
    public final void seek(long timeUs, int flags) {
        // Only a seek whose flags have the 4 bit set starts a new tag; other calls leave any
        // pending tag as it is.
        if ((flags & 4) == 0) {
            return;
        }
        this.tagPending = true;
        this.timeUs = timeUs;
        this.bytesRead = 0;
        this.tagSize = 0;
    }
}
