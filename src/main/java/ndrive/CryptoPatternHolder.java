/*
 * Keeps, next to a MediaCodec.CryptoInfo, the encryption pattern object that API 24 added to it.
 * CryptoInfoHolder creates one only on API 24 and later.
 */
package ndrive;

import android.annotation.TargetApi;
import android.media.MediaCodec;

@TargetApi(24)
public final class CryptoPatternHolder {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoPatternHolder(MediaCodec.CryptoInfo frameworkCryptoInfo) {
        this.frameworkCryptoInfo = frameworkCryptoInfo;
        // No blocks are encrypted or skipped until a pattern is set.
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
