/*
 * Maps every item of source to a stream and emits those streams one after another, with two
 * items of source requested ahead.
 */
package ndrive;

public final class StreamConcatMap<T, R> extends Observable2<R> {
    public final StreamSource<T> source;
    public final Mapper<? super T, ?> mapper;

    public StreamConcatMap(StreamSource<T> source, Mapper<? super T, ?> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super R> subscriber) {
        new ConcatMapObservable<T, R>(source, mapper, 2).subscribe(subscriber);
    }
}
