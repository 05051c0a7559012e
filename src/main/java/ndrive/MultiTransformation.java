/*
 * Chains a fixed, non-empty list of transformations so that they act as one. transform feeds each
 * transformation's output to the next, updateDiskCacheKey adds every member's key data to one
 * digest in list order, and equality and hash follow the list, so the same transformations in the
 * same order compare equal.
 */
package ndrive;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation<T> implements Transformation<T> {
    public final List transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        // An empty list is rejected here, so transform always runs at least one transformation.
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        // Arrays.asList wraps the varargs array in a fixed-size list.
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MultiTransformation) && this.transformations.equals(((MultiTransformation) obj).transformations);
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Iterator iterator = this.transformations.iterator();
        while (iterator.hasNext()) {
            ((Transformation) iterator.next()).updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public final Resource<T> transform(Context context, Resource<T> resource, int width, int height) {
        Iterator iterator = this.transformations.iterator();
        Resource current = resource;
        while (iterator.hasNext()) {
            Resource transformed = ((Transformation) iterator.next()).transform(context, current, width, height);
            // Intermediate results are recycled once they are replaced, but never the caller's
            // input, and not when a step returned its input unchanged. Example: with input R, step
            // one gives X and step two gives Y; after step two X is recycled and Y is returned,
            // while R is left alone.
            if (current != null && !current.equals(resource) && !current.equals(transformed)) {
                current.recycle();
            }
            current = transformed;
        }
        return current;
    }
}
