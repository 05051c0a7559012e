/*
 * Wraps a Drawable as a resource whose reported class is the drawable's runtime class and whose
 * size is estimated as four bytes per intrinsic pixel.
 */
package ndrive;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

public final class DrawableTarget extends DrawableResource<Drawable> {
    public DrawableTarget(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public final int getSize() {
        // Android reports -1 for a missing intrinsic dimension, so the product can be tiny or
        // negative, and the floor keeps the size at 1 or more.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle() {
    }
}
