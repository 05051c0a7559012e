/*
 * Maps every item of source to a stream and merges them, at most maxConcurrency at once.
 */
package ndrive;

public final class FlatMapObservable<T, R> extends Observable2<R> {
    public final StreamSource<T> source;
    public final Mapper<? super T, ? extends StreamSource<? extends R>> mapper;
    public final boolean delayErrors;
    /**
     * Upper bound on mapped streams subscribed at once; with 2, a third mapped stream waits until
     * one of the first two ends.
     */
    public final int maxConcurrency;

    public FlatMapObservable(StreamSource<T> source, Mapper<? super T, ? extends StreamSource<? extends R>> mapper,
                             boolean delayErrors, int maxConcurrency) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super R> subscriber) {
        // The source is wrapped as an Observable2 on each subscription, and the merge goes to its
        // flatMap with delayErrors, maxConcurrency and the inherited BUFFER_SIZE.
        Observable2.wrap(source).<R>flatMap(mapper, delayErrors, maxConcurrency, BUFFER_SIZE).subscribe(subscriber);
    }
}
