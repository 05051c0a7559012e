/*
 * No-op transformation: transform returns the input resource unchanged whatever the requested
 * size, and updateDigest writes no bytes to the digest.
 */
package ndrive;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {

    /**
     * Raw-typed and stateless, so one instance serves every element type.
     */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void updateDigest(MessageDigest digest) {}
}
