/*
 * Extracts audio from a paged container by picking a FLAC, Vorbis or Opus BitstreamReader from the
 * first page, then driving that reader as a state machine. sniff or the first read identifies the
 * codec. read then wires a single track, parses setup headers, chooses a seeker and emits one
 * sample per packet, while seek resets packet assembly and sets a target granule. read returns 0
 * to be called again, 1 when startTime holds a byte position the caller must seek to, and -1 at
 * end of input. init must come before read, since read uses output.
 */
package ndrive;

import androidx.media2.exoplayer.external.Format;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class StreamExtractor implements Extractor {
    /**
     * Null until sniffing recognises a codec.
     */
    public BitstreamReader bitstreamReader;
    public MediaOutput output;
    /**
     * Ensures track creation and the initial reader reset happen once per extractor.
     */
    public boolean initialized;

    public final boolean sniff2(MediaInput input) throws EOFException, MediaParseException {
        PageHeader item = new PageHeader();
        // only a page that begins a logical stream can be identified
        if (!item.populate(input, true)
                || (item.type & 2) != 2) {
            return false;
        }
        // At most 8 body bytes are peeked, enough for the FLAC and Opus signatures below; a
        // shorter body simply fails the longer checks.
        int min = Math.min(item.bodySize, 8);
        ParseBuffer item1 = new ParseBuffer(min);
        input.peekFully(item1.data, 0, min, false);
        BitstreamReader flacReader;
        item1.setPosition(0);
        // 0x7F followed by "FLAC"
        if (item1.limit - item1.position >= 5 && item1.readUnsignedByte() == 127 && item1.readUnsignedInt() == 1179402563) {
            flacReader = new FlacStreamReader();
        } else {
            // Each probe rewinds to the start of the peeked bytes, because the previous probe
            // advanced the position.
            item1.setPosition(0);
            boolean out;
            try {
                // A MediaParseException from the Vorbis check counts as no match, so sniffing
                // moves on to Opus.
                out = VorbisHeaders.verifyHeader(1, item1, true);
            } catch (MediaParseException ignored) {
                out = false;
            }
            if (out) {
                flacReader = new VorbisStreamReader();
            } else {
                item1.setPosition(0);
                byte[] signature = OpusStreamReader.SIGNATURE;
                boolean opus;
                // Opus needs all 8 bytes; fewer remaining means no match rather than a short read.
                if (item1.limit - item1.position < 8) {
                    opus = false;
                } else {
                    byte[] header = new byte[8];
                    item1.readBytes(header, 0, 8);
                    opus = Arrays.equals(header, signature);
                }
                if (!opus) {
                    return false;
                }
                flacReader = new OpusStreamReader();
            }
        }
        // The reader is stored only when one of the three signatures matched.
        bitstreamReader = flacReader;
        return true;
    }


    @Override
    public boolean sniff(MediaInput input) throws EOFException {
        try {
            return sniff2(input);
        } catch (MediaParseException error) {
            return false;
        }
    }

    @Override
    public void init(MediaOutput output) {
        this.output = output;
    }

    @Override
    public void seek(long position, long timeUs) {
        BitstreamReader reader = bitstreamReader;
        if (reader != null) {
            // Any half-assembled page or packet is dropped before moving.
            PacketAssembler packet = reader.packet;
            packet.pageHeader.reset();
            packet.payload.reset();
            packet.currentSegmentIndex = -1;
            packet.populated = false;
            // Position 0 restarts the reader, re-reading headers only if no seek map has been
            // published yet. Any other position, once headers are done, turns timeUs into a target
            // granule for the seeker and puts read back in payload state. During header parsing
            // nothing more is done.
            if (position == 0L) {
                reader.reset(!reader.seekMapSet);
            } else if (reader.state != 0) {
                long granule = reader.targetGranule = reader.convertTimeToGranule(timeUs);
                reader.seeker.startSeek(granule);
                reader.state = 2;
            }
        }
    }
    @Override
    public void release() {
    }
    @Override
    public int read(MediaInput input, SeekPosition startTime) throws IOException {
        if (bitstreamReader == null) {
            // This is the lazy sniff for when sniff was never called; peekPosition is rewound so
            // the peeked page is then read for real.
            if (!sniff2(input)) {
                throw new MediaParseException("Failed to determine bitstream type");
            }
            input.peekPosition = 0;
        }
        if (!initialized) {
            // Declares one track with id 0 and type 1 and closes the track list before the reader
            // gets its outputs.
            TrackSink track = output.track(0, 1);
            output.endTracks();
            bitstreamReader.extractorOutput = output;
            bitstreamReader.trackOutput = track;
            bitstreamReader.reset(true);
            initialized = true;
        }
        BitstreamReader reader = bitstreamReader;
        // 0: reading headers, 1: skipping headers, 2: reading payload, 3: end of input
        int state = reader.state;
        if (state == 0) {
            boolean readingHeaders = true;
            while (true) {
                // Headers are finished: publish the format and seeker, then switch to payload
                // state.
                if (!readingHeaders) {
                    Format format = reader.setupData.format;
                    reader.sampleRate = format.w;
                    // The format is sent only once, even if headers are parsed again after a seek
                    // to 0.
                    if (!reader.formatSet) {
                        reader.trackOutput.format(format);
                        reader.formatSet = true;
                    }
                    FlacStreamReader.Seeker flacSeeker = reader.setupData.seeker;
                    // A seeker built from the setup data wins. Otherwise an unknown length of -1
                    // gives an unseekable seeker, and a known length gives a PageSeeker seeded
                    // from the first page's size and granule.
                    if (flacSeeker != null) {
                        reader.seeker = flacSeeker;
                    } else {
                        long length = input.length;
                        if (length == -1L) {
                            reader.seeker = new BitstreamReader.UnseekableSeeker();
                        } else {
                            PageHeader firstPage = reader.packet.pageHeader;
                            boolean lastPage = (firstPage.type & 4) != 0;
                            reader.seeker = new PageSeeker(reader, reader.payloadStartPosition, length,
                                    firstPage.headerSize + firstPage.bodySize, firstPage.granulePosition, lastPage);
                        }
                    }
                    reader.setupData = null;
                    reader.state = 2;
                    // shrink the payload buffer back to the largest possible page payload (255 * 255)
                    ParseBuffer payload = reader.packet.payload;
                    byte[] data = payload.data;
                    if (data.length == 65025) {
                        return 0;
                    }
                    // A larger payload keeps its size; e.g. a 100000-byte array holding 3000 bytes
                    // shrinks to 65025 bytes.
                    payload.data = Arrays.copyOf(data, Math.max(65025, payload.limit));
                    return 0;
                }
                // Running out of pages while still reading headers ends the stream.
                if (!reader.packet.populate(input)) {
                    reader.state = 3;
                    break;
                }
                long inputPosition = input.position;
                long payloadStart = reader.payloadStartPosition;
                // Bytes consumed by this packet. The value stays positive after the last header
                // call, so the first payload step in state 2 reuses the packet already assembled
                // instead of reading a new one.
                reader.lengthOfHeaderPacket = inputPosition - payloadStart;
                readingHeaders = reader.readHeaders(reader.packet.payload, payloadStart, reader.setupData);
                if (readingHeaders) {
                    // true means more headers follow, and the next packet's payload starts at the
                    // current input position.
                    reader.payloadStartPosition = input.position;
                }
            }
        } else {
            if (state == 1) {
                // Skips the header bytes already accounted for by payloadStartPosition and goes
                // straight to payload reading.
                input.skipFully((int) reader.payloadStartPosition);
                reader.state = 2;
                return 0;
            }
            if (state != 2) {
                // Any state other than 0, 1 and 2, including end-of-input 3, throws here.
                throw new IllegalStateException();
            }
            // The result is encoded: 0 or more is a byte position to seek to, -1 means no seek,
            // and below -1 carries a granule as -(value + 2); e.g. -12 means granule 10.
            long seekPosition = reader.seeker.read(input);
            if (seekPosition >= 0L) {
                startTime.position = seekPosition;
                return 1;
            }
            if (seekPosition < -1L) {
                reader.onSeekProcessed(-(seekPosition + 2L));
            }
            // The seek map is published once, after the seeker's first read.
            if (!reader.seekMapSet) {
                SeekTable seekTable = reader.seeker.createSeekMap();
                reader.extractorOutput.seekMap(seekTable);
                reader.seekMapSet = true;
            }
            if (reader.lengthOfHeaderPacket > 0L || reader.packet.populate(input)) {
                reader.lengthOfHeaderPacket = 0L;
                ParseBuffer payload = reader.packet.payload;
                long granules = reader.preparePayload(payload);
                // A negative count writes no sample for this packet.
                if (granules >= 0L) {
                    long granule = reader.currentGranule;
                    // Packets ending before the seek target are dropped. The first one that
                    // reaches it is emitted and clears the target so later ones pass; e.g. current
                    // 1000, 960 granules and target 1500 emit at the time of granule 1000.
                    if (granule + granules >= reader.targetGranule) {
                        long timeUs = reader.convertGranuleToTime(granule);
                        // Each packet becomes one sample with flag 1, timed by the granule at
                        // which it starts.
                        reader.trackOutput.sampleData(payload, payload.limit);
                        reader.trackOutput.sampleMetadata(timeUs, 1, payload.limit, 0, null);
                        reader.targetGranule = -1L;
                    }
                }
                // currentGranule advances by the packet's count whether or not a sample was
                // written.
                reader.currentGranule += granules;
                return 0;
            }
            // No further packet could be assembled, so the stream is marked ended and -1 is
            // returned.
            reader.state = 3;
        }
        return -1;
    }
}
