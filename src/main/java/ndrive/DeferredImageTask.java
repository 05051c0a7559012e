/*
 * Posted by BitmapLoadListener (kind 1) after the details card photo failed to load: loads the
 * place's empty-state icon into the same image target. It runs as a later task because Glide does
 * not allow a new load into a target from inside that target's own failure callback.
 */
package ndrive;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

public final class DeferredImageTask implements Runnable {
    public final BitmapLoadListener listener;
    public final GeoPoint2 place;
    public final Target<Bitmap> target;
    public final int kind;

    public DeferredImageTask(BitmapLoadListener listener, GeoPoint2 place, Target<Bitmap> target, int kind) {
        this.listener = listener;
        this.place = place;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Glide.with(listener.fragment).asBitmap().load(CommonHelpers.getEmptyStateIcon(place)).into(target);
    }
}
