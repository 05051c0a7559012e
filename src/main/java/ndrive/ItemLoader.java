/*
 * PrefetchMapper's concat-map step: loads one item of the batch through the api with the
 * prefetch count (guess: the count is handed to the api as is).
 */
package ndrive;

public final class ItemLoader implements Mapper<Object, StreamSource<?>> {
    public final PrefetchSource api;
    public final int prefetchCount;

    public ItemLoader(PrefetchSource api, int prefetchCount) {
        this.api = api;
        this.prefetchCount = prefetchCount;
    }

    @Override
    public StreamSource<?> apply(Object item) {
        return api.load(item, prefetchCount);
    }
}
