/*
 * Bitmap pool contract: take back bitmaps for reuse, hand them out by size and config, and release
 * memory on request.
 */
package ndrive;

import android.graphics.Bitmap;

public interface BitmapPool {
    void clearMemory();

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    Bitmap getExact(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int level);
}
