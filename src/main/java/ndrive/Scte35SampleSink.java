/*
 * Emits SCTE-35 splice sections from an MPEG-TS stream as samples on one metadata track. init must
 * run first because it creates the track and stores the timestamp adjuster. consume then drops
 * data until the adjuster knows its offset, sends a format carrying that offset once, and writes
 * each section as a single sample.
 */
package ndrive;

import androidx.media2.exoplayer.external.C;
import androidx.media2.exoplayer.external.Format;

public final class Scte35SampleSink implements SectionPayloadReader {
    public TrackOutput trackOutput;
    public boolean formatSent;
    public TimestampAdjuster timingInfo;

    @Override
    public final void init(TimestampAdjuster timingInfo, ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        this.timingInfo = timingInfo;
        idGenerator.generateNewId();
        TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), 4);
        this.trackOutput = output;
        output.format(Format.v(idGenerator.getFormatId(), "application/x-scte35"));
    }

    @Override
    public final void consume(ParsableByteArray sampleHolder) {
        if (!formatSent) {
            if (timingInfo.getTimestampOffsetUs() == C.TIME_UNSET) {
                // Sections that arrive before the offset is known are discarded, not buffered.
                return;
            }
            trackOutput.format(Format.x(null, "application/x-scte35", timingInfo.getTimestampOffsetUs()));
            formatSent = true;
        }
        int size = sampleHolder.limit - sampleHolder.position;
        trackOutput.sampleData(sampleHolder, size);
        long timeUs;
        if (timingInfo.lastSampleTimestampUs != C.TIME_UNSET) {
            timeUs = timingInfo.lastSampleTimestampUs + timingInfo.timestampOffsetUs;
        } else {
            // A first timestamp of Long.MAX_VALUE is reported as TIME_UNSET.
            timeUs = timingInfo.firstSampleTimestampUs == Long.MAX_VALUE ? C.TIME_UNSET : timingInfo.firstSampleTimestampUs;
        }
        // Flag 1 marks the sample as a keyframe, and the whole payload from position to limit
        // forms one sample.
        trackOutput.sampleMetadata(timeUs, 1, size, 0, null);
    }
}
