/*
 * Tracks an AudioTrack's playback position as a 64-bit frame count. setAudioTrack must run before
 * getCurrentPositionUs, and it resets the wrap and offset state. Each read extends the unsigned
 * 32-bit head position with a wrap counter, adds an offset for passthrough output, or extrapolates
 * from a stored stop point when one is set. usesTimestamp returns false and the two timestamp
 * getters throw.
 */
package ndrive;

import android.media.AudioTrack;
import android.os.SystemClock;

public class AudioPositionTracker {
    public boolean isPassthrough;
    public int sampleRate;
    public AudioTrack audioTrack;
    public long lastPlaybackPosition;
    public long wrapCount;
    public long stopTimestamp;
    public long stopPosition;
    public long maxPosition;
    public long passthroughOffset;

    public void setAudioTrack(AudioTrack audioTrack, boolean isPassthrough) {
        this.audioTrack = audioTrack;
        this.isPassthrough = isPassthrough;
        // This value marks that no stop is recorded; any other value makes getCurrentPositionUs
        // extrapolate instead of reading the track.
        this.stopTimestamp = -9223372036854775807L;
        this.lastPlaybackPosition = 0;
        this.wrapCount = 0;
        this.passthroughOffset = 0;
        if (audioTrack != null) {
            // With a null track the previous sample rate is kept.
            this.sampleRate = audioTrack.getSampleRate();
        }
    }

    public final long getCurrentPositionUs() {
        if (this.stopTimestamp != -9223372036854775807L) {
            // Elapsed time since the stop, in microseconds, is turned into frames at the sample
            // rate and capped at maxPosition; 500 ms at 44100 Hz adds 22050 frames.
            long elapsedTimeUs = ((SystemClock.elapsedRealtime() * 1000) - this.stopTimestamp) * ((long) this.sampleRate) / 1000000;
            return Math.min(this.maxPosition, this.stopPosition + elapsedTimeUs);
        }
        int state = this.audioTrack.getPlayState();
        // State 1 is AudioTrack.PLAYSTATE_STOPPED, reported as position 0.
        if (state == 1) {
            return 0;
        }
        // The mask undoes sign extension of the 32-bit value: a raw int of -1 becomes 4294967295.
        long rawPlaybackHeadPosition = ((long) this.audioTrack.getPlaybackHeadPosition()) & 0xFFFFFFFFL;
        if (this.isPassthrough) {
            // When a paused (state 2) passthrough track reads 0, the last known position is
            // latched as an offset, so the count continues from there instead of dropping to 0.
            if (state == 2 && rawPlaybackHeadPosition == 0) {
                this.passthroughOffset = this.lastPlaybackPosition;
            }
            rawPlaybackHeadPosition += this.passthroughOffset;
        }
        // the 32-bit head position wrapped around
        if (this.lastPlaybackPosition > rawPlaybackHeadPosition) {
            // Example: a previous reading of 4294967290 followed by 6 increments wrapCount, so the
            // result is 6 + 2^32.
            this.wrapCount++;
        }
        this.lastPlaybackPosition = rawPlaybackHeadPosition;
        return rawPlaybackHeadPosition + (this.wrapCount << 32);
    }

    public boolean usesTimestamp() {
        return false;
    }

    public long getTimestampPositionUs() {
        throw new UnsupportedOperationException();
    }

    public long getLastTimestampUs() {
        throw new UnsupportedOperationException();
    }
}
