/*
 * Every item of the streams a mapper gives for each source item, merged (ActionDispatcher kind 6
 * loads each offer through the repository with it).
 */
package ndrive;

public final class FlatMappedStream<T, R> extends Observable2<R> {
    public final StreamSource<T> source;
    public final Mapper<? super T, ? extends StreamSource<? extends R>> mapper;

    public FlatMappedStream(StreamSource<T> source, Mapper<? super T, ? extends StreamSource<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super R> subscriber) {
        Observable2.fromRx(Observable2.toRx(source)).flatMap(mapper).subscribe(subscriber);
    }
}
