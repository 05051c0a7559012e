/*
 * Reads the 33-bit SCR base from the nine bytes at a buffer's position without moving that
 * position, and keeps state used while seeking. firstScr, lastScr and scrOffset start at the
 * PTS_ERROR sentinel until set. resetForSeek clears the scratch buffer and asks the caller to
 * restart from position zero.
 */
package ndrive;

/**
 * Parses SCR timestamps from PS packets.
 */
public final class ScrTimestampReader {

    /**
     * Long.MIN_VALUE + 1, used throughout this class to mean "no timestamp".
     */
    private static final long PTS_ERROR = -9223372036854775807L;

    public final TimestampShifter timestampBuffer;
    public final ParsableBytes scratchBuffer;

    public boolean seekStarted;
    public boolean hasScrTimestamp;
    public boolean scrReady;

    public long firstScr;
    public long lastScr;
    public long scrOffset;

    public ScrTimestampReader() {
        timestampBuffer = new TimestampShifter(0L);
        firstScr = PTS_ERROR;
        lastScr = PTS_ERROR;
        scrOffset = PTS_ERROR;
        scratchBuffer = new ParsableBytes();
    }

    public static long parseScrTimestamp(ParsableBytes buffer) {
        int bufferStartPosition = buffer.position;
        // Fewer than nine readable bytes gives PTS_ERROR, not an exception.
        if (buffer.limit - bufferStartPosition < 9) {
            return PTS_ERROR;
        }
        // Check packet is correct structure for SCR and ESCR.
        byte[] scrArray = new byte[9];
        buffer.readBytes(scrArray, 0, 9);
        // The position is restored after the read, so the caller's buffer is left as it was.
        buffer.setPosition(bufferStartPosition);
        // Checks the fixed '01' prefix and the marker bits that separate the timestamp fields. Any
        // mismatch rejects the packet.
        boolean startCodeFound = (scrArray[0] & 0xC4) == 0x44 // '01xx x1xx'
                && (scrArray[2] & 0x04) == 0x04 // 'xxxx x1xx'
                && (scrArray[4] & 0x04) == 0x04 // 'xxxx x1xx'
                && (scrArray[5] & 0x01) == 0x01 // 'xxxx xxx1'
                && (scrArray[8] & 0x03) == 0x03; // 'xxxx xx11'
        if (!startCodeFound) {
            // The packet does not have the expected structure.
            return PTS_ERROR;
        }

        // SCR_base (33 bits) spread over the first five bytes, skipping the marker bits.
        long scr = (scrArray[0] & 0x038L) >> 3;
        scr <<= 30;
        scr |= (scrArray[0] & 0x3L) << 28;
        scr |= (scrArray[1] & 0xFFL) << 20;
        scr |= ((scrArray[2] & 0xF8L) >> 3) << 15;
        scr |= (scrArray[2] & 0x3L) << 13;
        scr |= (scrArray[3] & 0xFFL) << 5;
        scr |= (scrArray[4] & 0xF8L) >> 3;
        return scr;
    }

    public final void resetForSeek(SeekPosition positionHolder) {
        // resetForSeek empties the scratch buffer by pointing it at ByteArrays.DEFAULT, marks that
        // a seek has begun, and sets the requested read position to 0.
        scratchBuffer.reset(ByteArrays.DEFAULT, ByteArrays.DEFAULT.length);
        seekStarted = true;
        positionHolder.position = 0;
    }

    /**
     * Reads four bytes in big-endian order, so 00 00 01 02 gives 258. A set top bit makes the int
     * result negative.
     */
    public final int readUnsignedInt(byte[] array, int offset) {
        return (array[offset] & 0xFF) << 24
                | (array[offset + 1] & 0xFF) << 16
                | (array[offset + 2] & 0xFF) << 8
                | (array[offset + 3] & 0xFF);
    }

}
