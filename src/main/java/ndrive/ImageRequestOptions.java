/*
 * An option builder in which every override forwards to ImageLoadOptions and casts the result to
 * ImageRequestOptions. That way each call in a chain keeps this type. Each cast works only if the
 * superclass method returns this object or another ImageRequestOptions. Otherwise it throws
 * ClassCastException.
 */
package ndrive;

import android.graphics.drawable.Drawable;

public final class ImageRequestOptions extends ImageLoadOptions {
    @Override
    public final BaseLoadOptions transform(ImageTransformation transformation) {
        // Calls the two-argument transform with true instead of going through super.
        return (ImageRequestOptions) transform(transformation, true);
    }

    @Override
    public final BaseLoadOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    public final BaseLoadOptions apply(BaseLoadOptions options) {
        return (ImageRequestOptions) super.apply(options);
    }

    @Override
    public final BaseLoadOptions placeholder(int i) {
        return (ImageRequestOptions) super.placeholder(i);
    }

    @Override
    public final BaseLoadOptions placeholder(Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    public final BaseLoadOptions downsample(DownsamplePolicy downsamplePolicy) {
        return (ImageRequestOptions) super.downsample(downsamplePolicy);
    }

    @Override
    public final BaseLoadOptions set(LoadOption option, Object value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    public final BaseLoadOptions diskCacheStrategy(DiskCachePolicy diskCachePolicy) {
        return (ImageRequestOptions) super.diskCacheStrategy(diskCachePolicy);
    }

    @Override
    public final BaseLoadOptions signature(Key2 key) {
        return (ImageRequestOptions) super.signature(key);
    }

    @Override
    public final BaseLoadOptions disallowHardwareConfig() {
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    public final BaseLoadOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    public final BaseLoadOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    public final BaseLoadOptions lock() {
        // Sets the locked flag directly and returns this same instance without calling super.
        this.locked = true;
        return this;
    }

    @Override
    public final BaseLoadOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    public final BaseLoadOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    public final BaseLoadOptions error(int i) {
        return (ImageRequestOptions) super.error(i);
    }

    /**
     * Does the same as apply but returns ImageRequestOptions, so a chain needs no cast.
     */
    public final ImageRequestOptions applyOptions(BaseLoadOptions<?> options) {
        return (ImageRequestOptions) super.apply(options);
    }

    @Override
    public final BaseLoadOptions decode(Class cls) {
        return (ImageRequestOptions) super.decode(cls);
    }

    @Override
    public final BaseLoadOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    public final BaseLoadOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    public final BaseLoadOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    public final BaseLoadOptions copy() {
        return (ImageRequestOptions) super.copy();
    }

    @Override
    public final Object clone() {
        // Returns the result of copy, not Object.clone, so cloning behaves exactly as copy does.
        return (ImageRequestOptions) super.copy();
    }
}
