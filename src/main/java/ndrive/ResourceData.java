/*
 * A loaded resource as the in-memory caches hold it: Glide's Resource under the name the cache
 * code uses.
 */
package ndrive;

public interface ResourceData<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
