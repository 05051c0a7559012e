/*
 * Glide bitmap transformation that scales an image to fit within the requested size by delegating
 * to TransformationUtils.fitCenter, and that contributes a fixed byte string to the disk cache
 * key.
 */
package ndrive;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation {
	public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

	public FitCenterTransformation() {
		super();
	}

	@Override
	public final void updateDiskCacheKey(MessageDigest messageDigest) {
		// Every instance writes the same bytes, so all fit-center results share one cache-key
		// component no matter which instance made them.
		messageDigest.update(ID_BYTES);
	}

	@Override
	public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
		return TransformationUtils.fitCenter(bitmapPool, bitmap, outWidth, outHeight);
	}

	@Override
	public final boolean equals(Object obj) {
		// Instances carry no state, so any two are equal, which agrees with the constant hashCode.
		return obj instanceof FitCenterTransformation;
	}

	@Override
	public final int hashCode() {
		return 1572326941;
	}
}
