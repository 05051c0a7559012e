/*
 * Shows resources in an ImageView and starts any resource that is Animatable. onStop and onStart
 * stop and restart that animation. Subclasses put the resource on the view through
 * setResourceInternal. Placeholder, failure and clear drawables all drop the current resource
 * before the drawable is shown.
 */
package ndrive;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class AnimatableImageTarget<Z> extends ViewTarget<ImageView, Z> implements Transition.ViewAdapter {
    /**
     * Non-null only while the current resource is Animatable, so the lifecycle calls do nothing
     * otherwise.
     */
    public Animatable animatable;

    public AnimatableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        setResource(null);
        setDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        setResource(null);
        setDrawable(drawable);
    }

    public final void setResource(Z resource) {
        setResourceInternal(resource);
        if (resource instanceof Animatable) {
            this.animatable = (Animatable) resource;
            this.animatable.start();
            return;
        }
        this.animatable = null;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // The running animation is stopped here because setResource(null) only drops the reference
        // without stopping it.
        super.onLoadCleared(drawable);
        Animatable current = this.animatable;
        if (current != null) {
            current.stop();
        }
        setResource(null);
        setDrawable(drawable);
    }

    @Override
    public final void onResourceReady(Z resource, Transition<? super Z> transition) {
        // With no transition, or when the transition declines, the resource is set directly.
        // Otherwise the transition shows it, and only the animatable tracking is updated.
        if (transition == null || !transition.transition(resource, this)) {
            setResource(resource);
            return;
        }
        if (resource instanceof Animatable) {
            this.animatable = (Animatable) resource;
            this.animatable.start();
            return;
        }
        this.animatable = null;
    }

    public final void setDrawable(Drawable drawable) {
        this.view.setImageDrawable(drawable);
    }

    public abstract void setResourceInternal(Z resource);

    @Override
    public final Drawable getCurrentDrawable() {
        return this.view.getDrawable();
    }

    @Override
    public final void onStart() {
        Animatable current = this.animatable;
        if (current != null) {
            current.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable current = this.animatable;
        if (current != null) {
            current.stop();
        }
    }
}
