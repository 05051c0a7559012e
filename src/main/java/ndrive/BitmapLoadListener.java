/*
 * Handles bitmap load results for the automotive details screen. On failure, if the target's
 * empty-state icon is 0 it returns false. Otherwise it posts a DeferredImageTask and returns true,
 * which marks the failure as handled. A successful load does nothing.
 */
package ndrive;

import android.graphics.Bitmap;
import android.os.Handler;

import com.bumptech.glide.request.target.Target;

import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;

public final class BitmapLoadListener implements ImageLoadListener<Bitmap> {
    public final AutomotiveDetailsFragment fragment;
    public final GeoPoint2 target;

    public BitmapLoadListener(AutomotiveDetailsFragment automotiveDetailsFragment, GeoPoint2 imageTarget) {
        this.fragment = automotiveDetailsFragment;
        this.target = imageTarget;
    }

    @Override
    public final boolean shouldHandle(Target<Bitmap> imageResource) {
        if (CommonHelpers.getEmptyStateIcon(this.target) == 0) {
            return false;
        }
        // new Handler() binds to the calling thread's looper, so the task runs later on that same
        // thread.
        Handler handler = new Handler();
        GeoPoint2 imageTarget = this.target;
        handler.post(new DeferredImageTask(this, imageTarget, imageResource, 1));
        return true;
    }

    @Override
    public final void onComplete(Bitmap resource, Object model) {
        Bitmap bitmap = resource;
    }
}
