/*
 * Gives image loads a target whose reported width and height are both fixed at Integer.MIN_VALUE.
 * It holds whatever request it is given and leaves delivery of the loaded resource to subclasses.
 */
package ndrive;

import android.graphics.drawable.Drawable;

/**
 * Image target that always reports the original size and ignores load and lifecycle callbacks.
 */
public abstract class SizedTarget<T> implements ImageResource<T> {

  public final int width;
  public final int height;

  public ImageRequest request;

  public SizedTarget() {
    // Both arguments are the same constants stored below, so this throws only if
    // ImageUtils.isValidDimensions rejects Integer.MIN_VALUE.
    if (!ImageUtils.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
      throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
          + " width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE
      );
    }
    this.width = Integer.MIN_VALUE;
    this.height = Integer.MIN_VALUE;
  }

  @Override public final void onStart() {
  }

  @Override public final void onLoadStarted(Drawable placeholderDrawable) {
  }

  @Override public final void onLoadFailed(Drawable errorDrawable) {
  }

  @Override public final void onStop() {
  }

  @Override public final void onDestroy() {
  }

  /**
   * Calls back at once with the stored size, so no callback is ever kept and removeSizeCallback
   * has nothing to undo.
   */
  @Override public final void getSize(SizeCallback cb) {
    cb.onSizeReady(width, height);
  }

  @Override public final void removeSizeCallback(SizeCallback cb) {
  }

  @Override public final ImageRequest getRequest() {
    return request;
  }

  @Override
  public final void setRequest(ImageRequest request) {
    this.request = request;
  }

}
