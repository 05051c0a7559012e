/*
 * Reads sample sizes one at a time from a table whose entries are 4, 8 or 16 bits wide.
 */
package ndrive;

public final class Mp4SampleSizeReader implements SampleSizeTable {
    public final int fieldSize;
    public final int sampleCount;
    public final ByteReader data;
    public int nibbleIndex = 0;
    public int lastNibbleByte = 0;

    /**
     * Skips the first 12 bytes; the low byte of the next int gives the entry width, and the sample
     * count follows.
     */
    public Mp4SampleSizeReader(DataAtom atom) {
        this.data = atom.data;
        this.data.setPosition(12);
        this.fieldSize = this.data.readInt() & 255;
        this.sampleCount = this.data.readInt();
    }

    @Override
    public final int getSampleCount() {
        return this.sampleCount;
    }

    @Override
    public final int readSampleSize() {
        int i = this.fieldSize;
        if (i == 8) {
            return this.data.readUnsignedByte();
        }
        if (i == 16) {
            return this.data.readUnsignedShort();
        }
        // Any width other than 8 or 16 is read as 4-bit entries, two per byte, high nibble first:
        // a byte 0x5C yields 5, then 12 on the next call.
        int i2 = this.nibbleIndex;
        this.nibbleIndex = i2 + 1;
        if (i2 % 2 == 0) {
            int d = this.data.readUnsignedByte();
            this.lastNibbleByte = d;
            return (d & 240) >> 4;
        }
        return this.lastNibbleByte & 15;
    }

    @Override
    public final boolean isFixedSampleSize() {
        return false;
    }
}
