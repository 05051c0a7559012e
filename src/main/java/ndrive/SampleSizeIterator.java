/*
 * Walks two tables in step. Each moveNext reads the next value from chunkTable, as an unsigned 64-
 * or 32-bit number, into sampleSize. When sampleIndex reaches nextChunkStart, it reads the next
 * run entry from sizeTable. Both tables begin with a count at position 12, and the constructor
 * must run before any moveNext.
 */
package ndrive;

public final class SampleSizeIterator {
    public final ParsableBuffer chunkTable;
    public final int sampleCount;
    public final ParsableBuffer sizeTable;
    public final boolean useLongSizes;
    public int chunkNumber;
    public int chunksRemaining;
    /**
     * Starts at 0, so the first moveNext reads the first run entry.
     */
    public int nextChunkStart;
    /**
     * Starts at -1, so the first moveNext lands on index 0.
     */
    public int sampleIndex = -1;
    public long sampleSize;

    public SampleSizeIterator(ParsableBuffer sampleSizeTable, ParsableBuffer stszAtom, boolean useLongSizes) {
        this.sizeTable = sampleSizeTable;
        this.useLongSizes = useLongSizes;
        stszAtom.setPosition(12);
        this.sampleCount = stszAtom.readUnsignedInt();
        sampleSizeTable.setPosition(12);
        this.chunksRemaining = sampleSizeTable.readUnsignedInt();
        // The first run must start at 1, which is index 0 in the 0-based sampleIndex.
        MapHelper.checkStateWithMessage(sampleSizeTable.readInt() == 1, "first_chunk must be 1");
        this.chunkTable = stszAtom;
    }

    // Advances to the next entry; false once every entry has been read.
    public final boolean moveNext() {
        // With a count of 0 the first call already returns false.
        if (++this.sampleIndex == this.sampleCount) {
            return false;
        }
        this.sampleSize = this.useLongSizes ? this.chunkTable.readUnsignedLong() : this.chunkTable.readUnsignedIntAsLong();
        if (this.sampleIndex == this.nextChunkStart) {
            this.chunkNumber = this.sizeTable.readUnsignedInt();
            // Each run entry has a 4-byte field that is skipped.
            this.sizeTable.skip(4);
            // Start values are 1-based: a next start of 5 gives 4. After the last entry it becomes
            // -1, which sampleIndex never reaches, so chunkNumber keeps its last value.
            this.nextChunkStart = --this.chunksRemaining > 0 ? this.sizeTable.readUnsignedInt() - 1 : -1;
        }
        return true;
    }
}
