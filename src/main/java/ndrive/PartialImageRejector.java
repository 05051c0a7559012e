/*
 * Tells ImageDecoder to abandon any partially decoded image.
 */
package ndrive;

import android.graphics.ImageDecoder;

/**
 * A helper {@code OnPartialImageListener} that will throw an exception on partial images.
 */
public final class PartialImageRejector implements ImageDecoder.OnPartialImageListener {

  /**
   * Returning false makes the decoder throw the given exception.
   */
  @Override
  public final boolean onPartialImage(ImageDecoder.DecodeException e) {
    return false;
  }
}
