/*
 * Tracks CachedResource objects by key through weak references that share one ReferenceQueue. A
 * single-thread executor runs a QueueDrainer for the cache's lifetime. cleanup removes an entry
 * and, for cacheable entries that kept their data, passes a new CachedResource to the listener.
 * The map is guarded by the cache's own lock.
 */
package ndrive;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReferenceCache {
    public CachedResource.Listener listener;
    public final HashMap entries;
    public final ReferenceQueue<CachedResource<?>> queue;
    public final boolean trackResources;
    public final Executor executor;

    public ReferenceCache() {
        ExecutorService service = Executors.newSingleThreadExecutor(new DrainerThreadFactory());
        this.entries = new HashMap<>();
        this.queue = new ReferenceQueue<>();
        this.trackResources = false;
        this.executor = service;
        // The drainer starts at construction on the single worker thread and shares this cache's
        // queue.
        this.executor.execute(new QueueDrainer(this));
    }

    public final synchronized void register(Key2 key2, CachedResource<?> cachedResource) {
        CacheEntry entry = new CacheEntry(key2, cachedResource, this.queue, this.trackResources);
        // Clearing a replaced entry drops its data and its referent, so the collector will not
        // enqueue it afterwards.
        CacheEntry previous = (CacheEntry) this.entries.put(key2, entry);
        if (previous != null) {
            previous.resource = null;
            previous.clear();
        }
    }

    public final void cleanup(CacheEntry cacheEntry) {
        ResourceData resource;
        // The listener must be assigned before any cacheable entry with data reaches this point,
        // because it is called without a null check.
        synchronized (this) {
            this.entries.remove(cacheEntry.key);
            if (!cacheEntry.isCacheable) {
                return;
            }
            resource = cacheEntry.resource;
            if (resource == null) {
                return;
            }
        }
        // The listener is notified outside the lock
        CachedResource released = new CachedResource<>(resource, true, false, cacheEntry.key, this.listener);
        this.listener.onResourceReleased(cacheEntry.key, released);
    }

    /**
     * Weak reference to a CachedResource that may also hold its ResourceData strongly, so the data
     * outlives the collected wrapper.
     */
    public static final class CacheEntry extends WeakReference<CachedResource<?>> {
        public final Key2 key;
        public ResourceData<?> resource;
        public final boolean isCacheable;

        public CacheEntry(Key2 key2, CachedResource<?> cached, ReferenceQueue<? super CachedResource<?>> referenceQueue, boolean z) {
            super(cached, referenceQueue);
            Objects.requireNonNull(key2, "Argument must not be null");
            this.key = key2;
            ResourceData data;
            // Data is kept only for cacheable resources when tracking is on; in that case the
            // resource must carry non-null data.
            if (cached.cacheable && z) {
                data = cached.resource;
                Objects.requireNonNull(data, "Argument must not be null");
            } else {
                data = null;
            }
            this.resource = data;
            this.isCacheable = cached.cacheable;
        }
    }
}
