/*
 * Stand-in for ExoPlayer's MediaCodecInfo (copied into ndrive under this name), not served here.
 * Only the decoder's name, which CommonHelpers' decoder score reads.
 */
package ndrive;

public class MediaCodecInfo {

    public final String name;

    public MediaCodecInfo(String name) {
        this.name = name;
    }
}
