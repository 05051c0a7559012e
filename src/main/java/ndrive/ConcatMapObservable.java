/*
 * Maps every item of source to a stream and emits those streams one after another, each in full
 * before the next starts; prefetch items of source are requested ahead.
 */
package ndrive;

public final class ConcatMapObservable<T, R> extends Observable2<R> {
    public final StreamSource<T> source;
    public final Mapper<? super T, ?> mapper;
    public final int prefetch;

    // mapper must return a StreamSource for every item.
    public ConcatMapObservable(StreamSource<T> source, Mapper<? super T, ?> mapper, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super R> subscriber) {
        Observable2.<R>fromRx(Observable2.toRx(source).concatMap(
                item -> Observable2.toRx((StreamSource<R>) mapper.apply(item)), prefetch)).subscribe(subscriber);
    }
}
