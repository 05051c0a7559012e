package ndrive;

public final class PrefetchMapper implements Mapper {

    public final int prefetchCount;

    public final PrefetchSource api;

    /** The catalog request and full catalog the store prefetch (MultiStepMapper kind 0) builds this with; null otherwise. */
    public final Object request;
    public final Object catalog;

    @Override
    public final Object apply(Object o) {
        if (request != null) {
            return o; // guess: the store prefetch form hands the collected items on
        }
        PrefetchSource api = this.api;
        int prefetchCount = this.prefetchCount;
        PrefetchBatch batch = (PrefetchBatch) o;
        Observable2 items = Observable2.fromIterable(batch.items);
        ItemLoader loader = new ItemLoader(api, prefetchCount);
        Checks.verifyPositive(2, "prefetch");
        ConcatMapFlowable concatenated = new ConcatMapFlowable<>(items, loader);
        ToCollectionFlowable collected = new ToCollectionFlowable<>(concatenated);
        BatchMapper mapper = new BatchMapper(batch, 1);
        return new Pipeline<>(collected, mapper);
    }

    public PrefetchMapper(PrefetchSource api, int i) {
        this.api = api;
        this.prefetchCount = i;
        this.request = null;
        this.catalog = null;
    }

    /** The store prefetch form (MultiStepMapper kind 0): the request and its full catalog. */
    public PrefetchMapper(Object request, Object catalog, int i) {
        this.api = null;
        this.prefetchCount = i;
        this.request = request;
        this.catalog = catalog;
    }
}
