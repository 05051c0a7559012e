/*
 * Looks in the disk cache for an already transformed resource and, on a hit, starts loading it
 * from the cached file. Each advance call walks source keys times resource classes in order,
 * building a CacheKeyData per pair and asking the disk cache for a file. On a hit it gets the
 * registry's loaders for that file and starts the first one whose task data class has a load path,
 * with this object as the fetch callback. The indices and loader list are fields, so a later
 * advance resumes after the last pair or loader instead of starting over, and fetch results go to
 * the FetchGenerator callback tagged RESOURCE_DISK_CACHE.
 */
package ndrive;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ResourceDiskCacheGenerator implements FetchGenerator, Fetcher.Callback<Object> {
    public int sourceIndex;
    public DataSourceKey currentKey;
    public List<ResourceLoader<File, ?>> loaders;
    public int loaderIndex;
    public volatile ResourceLoader.LoadTask<?> loadData;
    public File cacheFile;
    public CacheKeyData cacheKey;
    /**
     * Starts at -1 so the first increment in advance selects class 0; with 2 keys and 3 classes
     * the order is (0,0), (0,1), (0,2), (1,0) and so on.
     */
    public int resourceIndex = -1;
    public final Model<?> model;
    public final FetchGenerator.Callback callback;

    public ResourceDiskCacheGenerator(Model<?> model, FetchGenerator.Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final boolean advance() {
        try {
            ArrayList<DataSourceKey> cacheKeys = (ArrayList) this.model.getCacheKeys();
            if (cacheKeys.isEmpty()) {
                return false;
            }
            List resourceClasses = this.model.getResourceClasses();
            if (resourceClasses.isEmpty()) {
                // With no resource classes, only a File result may end quietly with false; any
                // other result type throws.
                if (!File.class.equals(this.model.resultClass)) {
                    throw new IllegalStateException("Failed to find any load path from "
                            + String.valueOf(this.model.data.getClass()) + " to " + this.model.resultClass);
                }
                return false;
            }
            while (true) {
                List currentLoaders = this.loaders;
                // Loaders left over from the last cache hit are tried before moving on to the next
                // key and class pair.
                if (currentLoaders != null && loaderIndex < currentLoaders.size()) {
                    loadData = null;
                    boolean started = false;
                    while (!started && loaderIndex < this.loaders.size()) {
                        ResourceLoader loader = this.loaders.get(loaderIndex++);
                        File file = this.cacheFile;
                        Model<?> current = this.model;
                        loadData = loader.buildLoadTask(file, current.width, current.height, current.options);
                        // A loader is skipped when its task is null or the model has no load path
                        // for the task's data class.
                        if (loadData != null && this.model.hasLoadPath(loadData.fetcher.getDataClass())) {
                            loadData.fetcher.loadData(this.model.priority, this);
                            started = true;
                        }
                    }
                    // Returns true once a fetch has started, and false when none of this file's
                    // remaining loaders could start one.
                    return started;
                }
                // Move to the next resource class, wrapping over to the next source key
                if (++resourceIndex >= resourceClasses.size()) {
                    if (++sourceIndex >= cacheKeys.size()) {
                        return false;
                    }
                    resourceIndex = 0;
                }
                DataSourceKey sourceKey = cacheKeys.get(sourceIndex);
                Class resourceClass = (Class) resourceClasses.get(resourceIndex);
                ResourceTransform transform = this.model.getTransformation(resourceClass);
                Model current;
                cacheKey = new CacheKeyData((current = this.model).context.arrayPool, sourceKey, current.signature,
                        current.width, current.height, transform, resourceClass, current.options);
                File file = current.getDiskCache().get(cacheKey);
                this.cacheFile = file;
                // On a miss the loaders stay unchanged and the loop moves on to the next pair.
                if (file != null) {
                    this.currentKey = sourceKey;
                    this.loaders = this.model.context.registry.getLoaders(file);
                    loaderIndex = 0;
                }
            }
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void cancel() {
        // The volatile field is read once, so a concurrent change can't null it between the check
        // and the cancel.
        ResourceLoader.LoadTask<?> loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onLoadFailed(Exception exception) {
        callback.onFetchFailed(cacheKey, exception, loadData.fetcher, FetchSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public final void onDataReady(Object object) {
        // Success reports the source key of the hit file, while failure reports the CacheKeyData
        // instead.
        callback.onFetchReady(currentKey, object, loadData.fetcher, FetchSource.RESOURCE_DISK_CACHE, cacheKey);
    }
}
