/*
 * Picks media decoders. The interface asks for a passthrough decoder and for the decoders matching
 * a MIME type, and DEFAULT answers both through MediaCodecUtil.
 */
package ndrive;

import java.util.List;

public interface MediaCodecSelector
{
    public static final MediaCodecSelector DEFAULT = new MediaCodecSelector() {
        @Override
        public final MediaCodecInfo getPassthroughDecoderInfo() throws MediaCodecUtil.DecoderQueryException {
            // Only the first "audio/raw" decoder is used, and an empty list gives null rather than
            // an exception.
            final List<MediaCodecInfo> decoderInfos = MediaCodecUtil.getDecoderInfos("audio/raw", false, false);
            MediaCodecInfo decoderInfo;
            if (decoderInfos.isEmpty()) {
                decoderInfo = null;
            }
            else {
                decoderInfo = decoderInfos.get(0);
            }
            MediaCodecInfo decoderInfo2;
            if (decoderInfo == null) {
                decoderInfo2 = null;
            }
            else {
                final String name = decoderInfo.name;
                // The result is a new MediaCodecInfo that keeps only the found decoder's name. Its
                // fifth argument is true and its other arguments are null or false.
                decoderInfo2 = new MediaCodecInfo(name, null, null, null, true, false, false);
            }
            return decoderInfo2;
        }
        
        @Override
        public final List<MediaCodecInfo> getDecoderInfos(final String s, final boolean b, final boolean b2) throws MediaCodecUtil.DecoderQueryException {
            return MediaCodecUtil.getDecoderInfos(s, b, b2);
        }
    };
    
    MediaCodecInfo getPassthroughDecoderInfo() throws MediaCodecUtil.DecoderQueryException;
    
    List<MediaCodecInfo> getDecoderInfos(final String p0, final boolean p1, final boolean p2) throws MediaCodecUtil.DecoderQueryException;
}
