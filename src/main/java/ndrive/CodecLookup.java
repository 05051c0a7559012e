/*
 * Lets callers check readiness, walk the codec list by index and test a capability set for a MIME
 * type.
 */
package ndrive;

import android.media.MediaCodecInfo;

/**
 * Used to inspect the underlying MediaCodec list.
 */
public interface CodecLookup {
  boolean isReady();

  int getCodecCount();

  MediaCodecInfo getCodecInfo(int index);

  boolean supportsType(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
