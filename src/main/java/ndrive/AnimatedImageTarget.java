/*
 * Wraps an AnimatedDrawable as a resource. initialize prepares the drawable's first frame for
 * drawing, and getSize reports its memory use. release stops the animation, marks the drawable
 * recycled, returns the first-frame bitmap to the pool, clears the current, next and pending frame
 * requests, and clears the decoder.
 */
package ndrive;

import android.graphics.Bitmap;

public final class AnimatedImageTarget extends DrawableResource<AnimatedDrawable> {
    public AnimatedImageTarget(AnimatedDrawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<AnimatedDrawable> getResourceClass() {
        return AnimatedDrawable.class;
    }

    @Override
    public final void initialize() {
        ((AnimatedDrawable) this.target).getFirstFrame().prepareToDraw();
    }

    @Override
    public final void release() {
        ((AnimatedDrawable) this.target).stop();
        AnimatedDrawable drawable = (AnimatedDrawable) this.target;
        drawable.recycled = true;
        FrameLoader frameLoader = drawable.state.frameLoader;
        frameLoader.callbacks.clear();
        Bitmap bitmap = frameLoader.firstFrame;
        if (bitmap != null) {
            // The bitmap goes back to the pool and the reference is set to null, so a second
            // release finds null and cannot pool the same bitmap twice.
            frameLoader.bitmapPool.put(bitmap);
            frameLoader.firstFrame = null;
        }
        frameLoader.running = false;
        FrameLoader.FrameTarget current = frameLoader.current;
        if (current != null) {
            frameLoader.requestManager.clear(current);
            frameLoader.current = null;
        }
        FrameLoader.FrameTarget next = frameLoader.next;
        if (next != null) {
            frameLoader.requestManager.clear(next);
            frameLoader.next = null;
        }
        FrameLoader.FrameTarget pending = frameLoader.pending;
        if (pending != null) {
            frameLoader.requestManager.clear(pending);
            frameLoader.pending = null;
        }
        frameLoader.decoder.clear();
        frameLoader.cleared = true;
    }

    @Override
    public final int getSize() {
        FrameLoader frameLoader = ((AnimatedDrawable) this.target).state.frameLoader;
        // The size is the decoder's byte count plus the first frame's size. For example, 40000 +
        // 8000 = 48000.
        return frameLoader.decoder.getByteSize() + frameLoader.firstFrameSize;
    }
}
