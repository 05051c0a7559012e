/*
 * Glide bitmap transformation that paints every opaque pixel of an image in one colour (SRC_IN),
 * keeping the image's alpha, so a monochrome illustration takes the theme's colour. The colour is
 * part of the disk cache key, so each tint is cached apart.
 */
package ndrive;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class TintTransformation extends BitmapTransformation {
    private static final byte[] ID_BYTES = "ndrive.TintTransformation".getBytes(StandardCharsets.UTF_8);

    public final int color;

    public TintTransformation(int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), config);
        result.eraseColor(0);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(toTransform, 0, 0, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(color).array());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TintTransformation && ((TintTransformation) obj).color == color;
    }

    @Override
    public int hashCode() {
        return 31 * ndrive.TintTransformation.class.getName().hashCode() + color;
    }
}
