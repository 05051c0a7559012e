/*
 * Glide bitmap transformation that rounds the corners of an image by a radius in pixels, as
 * Glide's RoundedCorners does (that class is final). The radius is part of the disk cache key.
 */
package ndrive;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class RoundedCornersTransform extends BitmapTransformation {
    private static final byte[] ID_BYTES = "ndrive.RoundedCornersTransform".getBytes(StandardCharsets.UTF_8);

    public final int radius;

    public RoundedCornersTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RoundedCornersTransform && ((RoundedCornersTransform) obj).radius == radius;
    }

    @Override
    public int hashCode() {
        return 31 * RoundedCornersTransform.class.getName().hashCode() + radius;
    }
}
