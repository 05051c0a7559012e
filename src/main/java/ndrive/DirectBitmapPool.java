/*
 * Implements the bitmap pool interface without keeping any bitmaps: both get methods allocate a
 * new bitmap of the requested size and config, put recycles the bitmap at once, and trimming or
 * clearing has nothing to release.
 */
package ndrive;

import android.graphics.Bitmap;

public class DirectBitmapPool implements BitmapPool {
    @Override
    public final void trimMemory(int level) {}

    @Override
    public final void clearMemory() {}

    @Override
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // After put, the caller must not draw or read the bitmap, because recycle frees its pixel
        // memory.
        bitmap.recycle();
    }

    @Override
    public final Bitmap getExact(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
