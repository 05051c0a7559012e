/*
 * A resource handed out from the memory cache: its data, whether it may be kept in the memory
 * cache, whether it may be recycled, the key it is cached under and the listener told when it is
 * released.
 */
package ndrive;

public final class CachedResource<Z> {
    public final ResourceData<Z> resource;
    public final boolean cacheable;
    public final boolean recyclable;
    public final Key2 key;
    public final Listener listener;

    public CachedResource(ResourceData<Z> resource, boolean cacheable, boolean recyclable, Key2 key, Listener listener) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }

    public interface Listener {
        void onResourceReleased(Key2 key, CachedResource<?> resource);
    }
}
