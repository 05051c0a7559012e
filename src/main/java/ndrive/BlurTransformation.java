/*
 * Glide bitmap transformation that blurs an image: the bitmap is first scaled down by sampling
 * (4 keeps a quarter of the width and height), then blurred with RenderScriptBlur using radius
 * (greater than 0 and at most 25) on the application context. The result stays at the reduced
 * size; the view scales it back up.
 */
package ndrive;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class BlurTransformation extends BitmapTransformation {
    public static final String ID = "ndrive.BlurTransformation";

    public final int radius;
    public final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        final int scaledWidth = toTransform.getWidth() / sampling;
        final int scaledHeight = toTransform.getHeight() / sampling;
        final Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return RenderScriptBlur.blur(AppContextHolder.context, bitmap, radius);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BlurTransformation
                && ((BlurTransformation) obj).radius == radius
                && ((BlurTransformation) obj).sampling == sampling;
    }

    @Override
    public final int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }
}
