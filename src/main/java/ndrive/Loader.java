/*
 * Generic loader that builds an item loader from a registry and can be released.
 */
package ndrive;

public interface Loader<T, Y> {
    ItemLoader<T, Y> load(LoaderRegistry registry);

    void release();
}
