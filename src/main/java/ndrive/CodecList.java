/*
 * Lists media codecs, loading the platform codec array lazily and caching it, and treats a codec
 * type as supported when its capabilities include secure playback.
 */
package ndrive;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

@TargetApi(21)
public final class CodecList implements CodecLookup {
  public MediaCodecInfo[] codecInfos;
  
  /**
   * 1 selects MediaCodecList.ALL_CODECS and 0 selects REGULAR_CODECS.
   */
  public final int secureFlag;
  
  public CodecList(boolean paramBoolean) {
    this.secureFlag = paramBoolean ? 1 : 0;
  }
  
  @Override
  public final MediaCodecInfo getCodecInfo(int paramInt) {
    if (this.codecInfos == null)
      this.codecInfos = new MediaCodecList(this.secureFlag).getCodecInfos(); 
    return this.codecInfos[paramInt];
  }
  
  @Override
  public final int getCodecCount() {
    if (this.codecInfos == null)
      this.codecInfos = new MediaCodecList(this.secureFlag).getCodecInfos(); 
    return this.codecInfos.length;
  }
  
  @Override
  public final boolean isReady() {
    // Always true, since the codec list is loaded on demand.
    return true;
  }
  
  @Override
  public final boolean supportsType(String paramString, MediaCodecInfo.CodecCapabilities paramCodecCapabilities) {
    // The MIME type argument is ignored; only the secure-playback feature of the given
    // capabilities decides the result.
    return paramCodecCapabilities.isFeatureSupported("secure-playback");
  }
}
