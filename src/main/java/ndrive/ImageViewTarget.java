/*
 * An image target that puts a loaded Bitmap straight into the wrapped ImageView and inherits the
 * rest of its behaviour.
 */
package ndrive;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageViewTarget extends AnimatableImageTarget
{
    public ImageViewTarget(final ImageView imageView) {
        super(imageView);
    }
    
    @Override
    public final void setResourceInternal(final Object o) {
        // The argument must be a Bitmap; any other type throws a ClassCastException.
        final Bitmap imageBitmap = (Bitmap)o;
        ((ImageView)this.view).setImageBitmap(imageBitmap);
    }
}
