/*
 * Stand-in for ExoPlayer's ParsableBitArray (copied into ndrive under this name), not served here.
 * Only readBits, which CommonHelpers.readSamplingFrequency calls: bits are read from the bytes
 * most significant first.
 */
package ndrive;

public final class BitReader {

    private final byte[] data;
    private int bytePosition;
    private int bitPosition;

    public BitReader(byte[] data) {
        this.data = data;
    }

    /** Reads the next numBits bits (at most 32) as an unsigned value. */
    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (data[bytePosition] >> (7 - bitPosition)) & 1;
            value = (value << 1) | bit;
            if (++bitPosition == 8) {
                bitPosition = 0;
                bytePosition++;
            }
        }
        return value;
    }
}
