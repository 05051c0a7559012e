/*
 * Glide request listener that reports only how an image load ended: onLoadComplete gets true when
 * the resource is ready and false when the load failed. Glide still puts the result, or the error
 * drawable, into the target.
 */
package ndrive;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public abstract class BitmapLoadCallback<T> implements RequestListener<T> {

    public abstract void onLoadComplete(boolean success);

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        onLoadComplete(false);
        return false;
    }

    @Override
    public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        onLoadComplete(true);
        return false;
    }
}
