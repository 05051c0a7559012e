/*
 * The app's Glide request builder (what ImageRequests.asBitmap hands out). It is a real Glide
 * RequestBuilder; the overrides only keep this type through a chain, and the other members are
 * the names the app's callers use for Glide calls: loadUrl/loadResource/loadModel/e0 load a
 * model, U crops to fill the view (centerCrop), withCallback sets the listener, O is into, and
 * applyDefaults applies the owning ImageLoader's default options.
 */
package ndrive;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

public class ImageRequest<T> extends RequestBuilder<T> {
    public final RequestOptions defaults;

    public ImageRequest(Glide glide, RequestManager manager, Class<T> type, Context context, RequestOptions defaults) {
        super(glide, manager, type, context);
        this.defaults = defaults;
    }

    // Glide's own calls return this builder (or a clone of it, which keeps its class), so the
    // casts below hold.
    @Override
    public ImageRequest<T> load(String url) {
        return (ImageRequest<T>) super.load(url);
    }

    @Override
    public ImageRequest<T> load(Object model) {
        return (ImageRequest<T>) super.load(model);
    }

    @Override
    public ImageRequest<T> load(Integer resourceId) {
        return (ImageRequest<T>) super.load(resourceId);
    }

    @Override
    public ImageRequest<T> placeholder(int resourceId) {
        return (ImageRequest<T>) super.placeholder(resourceId);
    }

    @Override
    public ImageRequest<T> format(DecodeFormat format) {
        return (ImageRequest<T>) super.format(format);
    }

    @Override
    public ImageRequest<T> listener(RequestListener<T> listener) {
        return (ImageRequest<T>) super.listener(listener);
    }

    public ImageRequest<T> loadUrl(String url) {
        return load(url);
    }

    public ImageRequest<T> e0(String url) {
        return load(url);
    }

    public ImageRequest<T> loadResource(int resourceId) {
        return load(Integer.valueOf(resourceId));
    }

    /**
     * load(String), loadResource, listener and transform under the short names the details,
     * rate-us and onboarding screens call them by.
     */
    public ImageRequest<T> Q(String url) {
        return load(url);
    }

    public ImageRequest<T> c0(int resourceId) {
        return loadResource(resourceId);
    }

    public ImageRequest<T> P(RequestListener<T> listener) {
        return listener(listener);
    }

    public ImageRequest<T> F(Transformation<Bitmap> transformation) {
        return (ImageRequest<T>) transform(transformation);
    }

    @SafeVarargs
    public final ImageRequest<T> i0(Transformation<Bitmap>... transformations) {
        return (ImageRequest<T>) transform(transformations);
    }

    public ImageRequest<T> loadModel(Object model) {
        return load(model);
    }

    public ImageRequest<T> U() {
        return (ImageRequest<T>) centerCrop();
    }

    public ImageRequest<T> applyDefaults() {
        return (ImageRequest<T>) apply(defaults);
    }

    public ImageRequest<T> withCallback(RequestListener<T> listener) {
        return listener(listener);
    }

    public ViewTarget<ImageView, T> O(ImageView view) {
        return into(view);
    }

    /**
     * Glide 3's crossFade under its old name: the loaded bitmap fades in over the placeholder.
     * Its callers use it on Bitmap requests (asBitmap), which is what BitmapTransitionOptions needs.
     */
    public ImageRequest<T> crossFade() {
        return (ImageRequest<T>) transition((TransitionOptions) BitmapTransitionOptions.withCrossFade());
    }

    /** Sets the transition and applies the bitmap transformation in one call. */
    public ImageRequest<T> transition(TransitionOptions<?, ? super T> options, Transformation<Bitmap> transformation) {
        return (ImageRequest<T>) transition(options).transform(transformation);
    }
}
