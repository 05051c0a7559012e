/*
 * Writes a decoded resource (a bitmap, a GIF) to a disk-cache file, and tells the cache whether it
 * keeps the source data or the transformed resource. TypeHandlerRegistry finds the handler for a
 * resource class; BitmapFileEncoder and the GIF encoder in SharedHelpers implement it.
 */
package ndrive;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;

import java.io.File;

public interface TypeHandler<T> {
    EncodeStrategy getEncodeStrategy(Options options);

    /** Writes data (a Resource holding a T) to file; false when writing failed. */
    boolean encode(Object data, File file, Options options);
}
