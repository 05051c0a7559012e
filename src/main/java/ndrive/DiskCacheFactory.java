/*
 * Glide disk cache factory with a 250 MB limit: build makes a DiskLruCacheWrapper in the directory
 * the Options give, creating it if needed, or returns null when there is no usable directory
 * (Glide then runs without a disk cache).
 */
package ndrive;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

public class DiskCacheFactory implements DiskCache.Factory {
    public final long maxCacheSize;
    public final Options options;

    public DiskCacheFactory(Options cacheDirectoryGetter) {
        this.maxCacheSize = 262144000L;
        this.options = cacheDirectoryGetter;
    }

    @Override
    public DiskCache build() {
        File cacheDir = options.getCacheDirectory();
        if (cacheDir == null) {
            return null;
        }
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            return null;
        }
        return DiskLruCacheWrapper.create(cacheDir, maxCacheSize);
    }

    /** Where the cache lives (Glide's DiskLruCacheFactory.CacheDirectoryGetter). */
    public interface Options {
        File getCacheDirectory();
    }
}
