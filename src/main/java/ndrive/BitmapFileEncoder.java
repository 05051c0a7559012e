/*
 * Writes a bitmap resource to a file, compressing it with the format and quality taken from the
 * encoder options. The output goes through a buffer from the pool when one is supplied, and the
 * result is reported as success or failure.
 */
package ndrive;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.LogTime;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapFileEncoder implements TypeHandler {
    /**
     * Has no default value, so when it is not set, encode picks the format from the bitmap itself.
     */
    public static final Option<Bitmap.CompressFormat> COMPRESSION_FORMAT = Option.memory("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat");
    /**
     * Falls back to a quality of 90 when the options leave it unset.
     */
    public static final Option<Integer> COMPRESSION_QUALITY = Option.memory("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality", 90);
    private static final String TAG = "BitmapEncoder";
    public final ArrayPool cipher;

    @Override
    public final EncodeStrategy getEncodeStrategy(com.bumptech.glide.load.Options options) {
        // Every call reports the same strategy, whatever options are passed.
        return EncodeStrategy.TRANSFORMED;
    }

    public BitmapFileEncoder(ArrayPool pool) {
        this.cipher = pool;
    }

    @Override
    public final boolean encode(Object obj, File file, com.bumptech.glide.load.Options options) {
        Bitmap bitmap = (Bitmap) ((Resource) obj).get();
        Bitmap.CompressFormat compressFormat = options.get(COMPRESSION_FORMAT);
        if (compressFormat == null) {
            // A bitmap with alpha is written as PNG, which keeps transparency; one without alpha
            // is written as JPEG.
            compressFormat = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        }
        bitmap.getWidth();
        bitmap.getHeight();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int intValue = options.get(COMPRESSION_QUALITY).intValue();
        boolean z = false;
        OutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            if (this.cipher != null) {
                // When a pool is present, writes are buffered through it before reaching the file.
                stream = new PooledBufferedOutputStream(stream, this.cipher);
            }
            bitmap.compress(compressFormat, intValue, stream);
            // The stream is closed inside the try so that a failure to flush or close also counts
            // as a failed write before success is recorded.
            stream.close();
            z = true;
        } catch (IOException e) {
            Log.isLoggable(TAG, 3);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (Log.isLoggable(TAG, 2)) {
            Objects.toString(compressFormat);
            Util.getBitmapByteSize(bitmap);
            LogTime.getElapsedMillis(elapsedRealtimeNanos);
            Objects.toString(options.get(COMPRESSION_FORMAT));
            bitmap.hasAlpha();
        }
        return z;
    }
}
