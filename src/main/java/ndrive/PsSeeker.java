/*
 * Seeks by time within a stream of PACK packets. The base TimestampBinarySeeker drives the search
 * over byte positions. At each position it asks PsSeekMapReader to peek a window of up to 20000
 * bytes and walk it pack by pack. The reader converts each SCR through the PtsAdjuster and reports
 * whether the target time is before, inside or after that window. reset empties the reader's
 * buffer between searches.
 */
package ndrive;

public final class PsSeeker extends TimestampBinarySeeker {

    /**
     * Sentinel meaning "no timestamp" for both parsed SCR values and the last-candidate time; its
     * value is Long.MIN_VALUE + 1.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    public static final class PsSeekMapReader implements TimestampBinarySeeker.TimestampSearcher {

        /**
         * Maps raw SCR values onto the same timeline as the requested timeUs, so the two can be
         * compared directly.
         */
        public final PtsAdjuster source;

        /**
         * Reused across seek calls; each call refills it with the window peeked at the current
         * input position.
         */
        public final ParsableBuffer buffer;

        public PsSeekMapReader(PtsAdjuster source) {
            this.source = source;
            buffer = new ParsableBuffer();
        }

        @Override
        public final void reset() {
            // Drops any data left over from the previous search.
            byte[] empty = CommonUtil.EMPTY_BYTE_ARRAY;
            buffer.reset(empty, empty.length);
        }

        /**
         * Each pack that carries an SCR is compared with timeUs. A time past the target ends the
         * search. The result is the previous candidate's position if there is one, otherwise a -1
         * result with that time at the window start. A time less than 100000 before the target is
         * a hit, and an earlier time becomes the new candidate. If the window runs out, a -2
         * result carries the last candidate time and the end of the last pack walked.
         */
        @Override
        public final SearchResult seek(PeekableInput input, long timeUs) {
            // Buffer offsets are relative to this position and are added back to it in every
            // returned position.
            long inputPosition = input.position;
            ParsableBuffer buffer = this.buffer;
            // Peek at most 20000 bytes from the current position on each pass.
            int limit = (int) Math.min(20000L, input.length - inputPosition);

            // Sizes the buffer for limit bytes, which peekFully then fills starting at the current
            // input position.
            buffer.reset(limit);
            input.peekFully(buffer.data, 0, limit, false);

            // Whenever a candidate time is set, the same pass later records this offset, so the -2
            // result never uses -1.
            int lastPackEndOffset = -1;
            int lastCandidatePositionOffset = -1;
            long lastCandidateTimeUs = TIME_UNSET;
            while (true) {
                // Fewer than 4 bytes cannot hold a start code, so the window is exhausted.
                if (buffer.limit - buffer.position < 4) {
                    if (lastCandidateTimeUs != TIME_UNSET) {
                        return new SearchResult(-2, lastCandidateTimeUs, inputPosition + lastPackEndOffset);
                    } else {
                        return SearchResult.NO_RESULT;
                    }
                }
                // We may be on an invalid packet, so check for a PACK start code first.
                if (readBigEndianInt(buffer.data, buffer.position) != 442) {
                    // Skip this byte until we find a PACK packet
                    buffer.skipBytes(1);
                    continue;
                }
                // Skip the PACK start code, so we can reach SCR information if present
                buffer.skipBytes(4);
                // Reads from just after the start code and yields TIME_UNSET when there is no
                // usable SCR; the pack is then skipped without changing the candidate.
                long scrTimeUs = ScrTimestampReader.parseScrTimestamp(buffer);
                if (scrTimeUs != TIME_UNSET) {
                    long adjustedTimeUs = source.adjustTimestamp(scrTimeUs);
                    if (adjustedTimeUs > timeUs) {
                        if (lastCandidateTimeUs == TIME_UNSET) {
                            // The very first SCR is already past the target, so there is no
                            // earlier position to offer.
                            return new SearchResult(-1, adjustedTimeUs, inputPosition);
                        }
                        return SearchResult.targetFound(inputPosition + lastCandidatePositionOffset);
                    } else if (100000L + adjustedTimeUs > timeUs) {
                        // Example: target 5,000,000 and SCR 4,950,000 give 5,050,000 > 5,000,000,
                        // a hit; an SCR of 4,800,000 gives 4,900,000 and only becomes the
                        // candidate.
                        return SearchResult.targetFound(inputPosition + buffer.position);
                    }
                    lastCandidateTimeUs = adjustedTimeUs;
                    // The candidate position is the offset just after the SCR bytes, not the start
                    // code.
                    lastCandidatePositionOffset = buffer.position;
                }

                // When the rest of the pack does not fit in the buffer, jump to the buffer limit.
                int packLimit = buffer.limit;
                // Every early exit moves to the buffer limit, so the size check at the top of the
                // next pass ends the scan.
                skipPack:
                {
                    // 10 bytes cover the 9 skipped bytes plus the byte holding the stuffing
                    // length.
                    if (buffer.limit - buffer.position < 10) {
                        buffer.setPosition(packLimit);
                        break skipPack;
                    }
                    buffer.skipBytes(9); // Skip the remainder of the required bytes.

                    // The low three bits hold the pack stuffing length.
                    int packStuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.limit - buffer.position < packStuffingLength) {
                        buffer.setPosition(packLimit);
                        break skipPack;
                    }
                    buffer.skipBytes(packStuffingLength);

                    if (buffer.limit - buffer.position < 4) {
                        buffer.setPosition(packLimit);
                        break skipPack;
                    }

                    // Skip a SYSTEM_HEADER if present.
                    int nextStartCode = readBigEndianInt(buffer.data, buffer.position);
                    if (nextStartCode == 443) {
                        // Skip the packet header and read its size
                        buffer.skipBytes(4);
                        int systemHeaderLength = buffer.readUnsignedShort();
                        if (buffer.limit - buffer.position < systemHeaderLength) {
                            buffer.setPosition(packLimit);
                            break skipPack;
                        }
                        buffer.skipBytes(systemHeaderLength);
                    }
                    // Skip the PES packets following the pack header.
                    while (buffer.limit - buffer.position >= 4) {
                        int marker = readBigEndianInt(buffer.data, buffer.position);
                        // Stops at the next pack start code, at 441, or at any word whose top
                        // three bytes are not 00 00 01.
                        if (marker == 442 || marker == 441 || (marker >>> 8) != 1) {
                            break;
                        }
                        // Skip marker + start code
                        buffer.skipBytes(4);
                        if (buffer.limit - buffer.position < 2) {
                            buffer.setPosition(packLimit);
                            // This only leaves the inner loop; with the position at the limit, the
                            // outer check then ends the scan.
                            break;
                        }
                        int packetLength = buffer.readUnsignedShort();
                        // Clamps to the limit, so a packet longer than the window ends it instead
                        // of overrunning.
                        buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                    }
                }
                // The end of this pack is the position reported if the window runs out.
                lastPackEndOffset = buffer.position;
            }
        }

    }

    /**
     * Big-endian read of 4 bytes; needs offset + 3 inside data. For example, 00 00 01 BA gives
     * 442.
     */
    public static int readBigEndianInt(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 24)
                | ((data[offset + 1] & 0xFF) << 16)
                | ((data[offset + 2] & 0xFF) << 8)
                | (data[offset + 3] & 0xFF);
    }

    /**
     * Builds the base seeker from a DefaultConverter and a PsSeekMapReader over source, searching
     * between nextElementPosition and endOfContentPosition.
     */
    public PsSeeker(PtsAdjuster source, long nextElementPosition, long endOfContentPosition) {
        super(new TimestampBinarySeeker.DefaultConverter(),
                new PsSeekMapReader(source),
                nextElementPosition, nextElementPosition + 1L, endOfContentPosition,
                1000);
    }

}
