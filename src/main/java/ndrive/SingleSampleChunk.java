/*
 * A media chunk for a single sample: it passes the constant 1 to BaseChunk and stores the sample's
 * duration in microseconds.
 */
package ndrive;

import androidx.media2.exoplayer.external.Format;

import java.util.Objects;

public abstract class SingleSampleChunk extends BaseChunk {
    public final long durationUs;

    public SingleSampleChunk(DataSource2 dataSource, DataRequest dataRequest, Format format, int trackSelectionReason, Object trackSelectionData, long chunkLengthUs, long sampleOffsetUs, long durationUs2) {
        super(dataSource, dataRequest, 1, format, trackSelectionReason, trackSelectionData, chunkLengthUs, sampleOffsetUs);
        // Format must be non-null; a null format throws NullPointerException, but only after the
        // base constructor has already run.
        Objects.requireNonNull(format);
        this.durationUs = durationUs2;
    }
}
