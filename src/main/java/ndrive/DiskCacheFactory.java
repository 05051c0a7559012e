package ndrive;

public class DiskCacheFactory implements DiskCache.Factory {
    public final long maxCacheSize;
    public final Options options;

    public DiskCacheFactory(Options cacheDirectoryGetter) {
        this.maxCacheSize = 262144000L;
        this.options = cacheDirectoryGetter;
    }

    public interface Options {}
}
