/*
 * Size-bounded cache whose evicted entries are handed to onRelease: Glide's LruCache, with its
 * onItemEvicted hook under the name DequeRecycler overrides (DequeRecycler(500) returns each
 * evicted key to its pool, as Glide's ModelCache does with its keys).
 */
package ndrive;

import com.bumptech.glide.util.LruCache;

public abstract class TimedReleaseCache extends LruCache<Object, Object> {
    public TimedReleaseCache(long size) {
        super(size);
    }

    @Override
    protected void onItemEvicted(Object key, Object item) {
        onRelease(key, item);
    }

    public abstract void onRelease(Object oldRef, Object newValue);
}
