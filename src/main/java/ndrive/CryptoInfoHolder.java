/*
 * Holds a MediaCodec.CryptoInfo together with key and block-size arrays, creating the platform
 * objects only on API levels that have them.
 */
package ndrive;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
   public final MediaCodec.CryptoInfo cryptoInfo;
   public final CryptoPatternHolder patternHolder;
   public byte[] cryptoKey;
   public int[] clearBlockSizes;
   public int[] encryptedBlockSizes;

   public CryptoInfoHolder() {
      CryptoPatternHolder patternHolder = null;
      // MediaCodec.CryptoInfo exists from API 16 and encryption patterns from API 24, so on older
      // devices these fields stay null and callers must check for that.
      this.cryptoInfo = Util.SDK_INT >= 16? new MediaCodec.CryptoInfo(): null;
      if(Util.SDK_INT >= 24) {
         patternHolder = new CryptoPatternHolder(this.cryptoInfo);
      }

      this.patternHolder = patternHolder;
   }
}
