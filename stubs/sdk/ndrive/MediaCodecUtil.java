/*
 * Stand-in for ExoPlayer's MediaCodecUtil (copied into ndrive under this name), not served here.
 * Only its decoder score interface (ScoreProvider, named f in the copy) that CommonHelpers
 * implements: a decoder with a higher score is preferred.
 */
package ndrive;

public final class MediaCodecUtil {

    private MediaCodecUtil() {
    }

    public interface f {
        int a(Object decoderInfo);
    }
}
