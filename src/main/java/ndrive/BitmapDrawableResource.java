/*
 * Adapts a Bitmap resource into a BitmapDrawable resource by delegation. get() builds a new
 * BitmapDrawable around the wrapped bitmap on every call, while size, recycling and initialization
 * are forwarded to the wrapped resource. create() returns null for a null bitmap resource instead
 * of throwing.
 */
package ndrive;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.util.Objects;

public final class BitmapDrawableResource implements Resource, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    public BitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        // Both arguments are required and a null one throws NullPointerException with this
        // message, so callers that may lack a bitmap resource use create().
        this.resources = Objects.requireNonNull(resources, "Argument must not be null");
        this.bitmapResource = (Resource) Objects.requireNonNull(bitmapResource, "Argument must not be null");
    }

    @Override
    public final void initialize() {
        Resource resource = this.bitmapResource;
        // Initialization is forwarded only when the wrapped resource supports it; otherwise
        // nothing happens.
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }

    public static Resource<BitmapDrawable> create(Resources resources, Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    @Override
    public final void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    public final int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public final Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public final Object get() {
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }
}
