package ndrive;

public final class PrefetchMapper implements Mapper {

    public final int prefetchCount;

    public final PrefetchSource api;

    @Override
    public final Object apply(Object o) {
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
    }
}
