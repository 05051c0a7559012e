/*
 * Glide request listener in the app's two-method form. onComplete gets the loaded resource and
 * the model it was loaded from; shouldHandle is asked after a failed load and returns true when
 * it has dealt with the failure itself, so Glide leaves the target's error drawable alone.
 */
package ndrive;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public interface ImageLoadListener<T> extends RequestListener<T> {

    void onComplete(T result, Object model);

    boolean shouldHandle(Target<T> target);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        return shouldHandle(target);
    }

    /**
     * Returns false, so Glide still puts the resource into the target.
     */
    @Override
    default boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        onComplete(resource, model);
        return false;
    }
}
