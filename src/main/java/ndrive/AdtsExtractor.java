/*
 * Reads a non-seekable stream of sync-word framed audio. Each read fills one reusable 2786-byte
 * buffer and hands it to SyncFrameReader, which feeds the single track created in init. sniff
 * accepts the input only if, after any leading ID3 tags, four consecutive frames are found within
 * 8192 byte positions. seek resets the reader and makes the next read restart the sample time at
 * zero.
 */
package ndrive;

public final class AdtsExtractor implements StreamExtractor {

    public final ByteScanner buffer;
    public boolean firstSampleRead;
    public final SyncFrameReader reader;

    public AdtsExtractor() {
        this.reader = new SyncFrameReader(null);
        this.buffer = new ByteScanner(2786);
    }

    @Override
    public final void init(OutputSink extractorOutput) {
        // The track must be created and the tracks ended before the first read passes data to the
        // reader.
        this.reader.createTracks(extractorOutput, new ElementaryStreamReader.TrackIdGenerator(0, 1));
        extractorOutput.endTracks();
        extractorOutput.seekMap(new SeekIndex.NonSeekable(-9223372036854775807L));
    }

    @Override
    public final int read(InputReader input, SeekPositionHolder seekPosition) {
        // Returns -1 at end of input and 0 otherwise. Each call overwrites the buffer from index
        // 0, so bytes the reader leaves unconsumed are lost.
        int result = input.read(this.buffer.data, 0, 2786);
        if (result == -1) {
            return -1;
        }
        this.buffer.setPosition(0);
        this.buffer.setLimit(result);
        // Runs on the first read after construction or after seek.
        if (!this.firstSampleRead) {
            this.reader.timeUs = 0L;
            this.firstSampleRead = true;
        }
        this.reader.consume(this.buffer);
        return 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.firstSampleRead = false;
        this.reader.seek();
    }

    @Override
    public final boolean sniff(InputReader input) {
        ByteScanner scratch = new ByteScanner(10);
        int startPosition = 0;
        while (true) {
            // Peeks ten bytes on each pass, so several ID3 tags in a row are skipped one after
            // another.
            input.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag marker
            if (scratch.readUnsignedInt24() != 4801587) {
                // The peek is reset and moved to startPosition, the first byte after all tags.
                input.peekPosition = 0;
                input.advancePeekPosition(startPosition, false);
                int validFrames = 0;
                int headerPosition = startPosition;
                while (true) {
                    input.peekFully(scratch.data, 0, 6, false);
                    scratch.setPosition(0);
                    // 2935 is the sync word 0x0B77
                    if (scratch.readUnsignedShort() != 2935) {
                        input.peekPosition = 0;
                        headerPosition++;
                        // Scanning gives up after 8192 candidate positions past the tags.
                        if (headerPosition - startPosition >= 8192) {
                            return false;
                        }
                        input.advancePeekPosition(headerPosition, false);
                        // A mismatch resets the count, so only frames directly following each
                        // other are counted.
                        validFrames = 0;
                        continue;
                    }
                    // The fourth matching sync word confirms the stream before its frame size is
                    // needed.
                    if (++validFrames >= 4) {
                        return true;
                    }
                    byte[] frameBuffer = scratch.data;
                    int frameSize;
                    if (frameBuffer.length < 6) {
                        frameSize = -1;
                    } else if ((frameBuffer[5] & 0xff) >> 3 == 16) {
                        frameSize = ((((frameBuffer[2] & 7) << 8) | (frameBuffer[3] & 0xff)) + 1) * 2;
                    } else {
                        // Otherwise the size is looked up from the top two bits and the low six
                        // bits of byte 4.
                        frameSize = SyncFrameUtil.getFrameSize((frameBuffer[4] & 0xc0) >> 6, frameBuffer[4] & 0x3f);
                    }
                    if (frameSize == -1) {
                        return false;
                    }
                    // The six header bytes are already peeked, so the peek advances only by the
                    // rest of the frame.
                    frameSize -= 6;
                    input.advancePeekPosition(frameSize, false);
                }
            }
            // skip over the ID3 tag
            scratch.skipBytes(3);
            int tagLength = scratch.readSynchSafeInt();
            // The 10 covers the tag header, so startPosition lands just past the whole tag.
            startPosition += tagLength + 10;
            input.advancePeekPosition(tagLength, false);
        }
    }

    @Override
    public final void release() {
    }
}
