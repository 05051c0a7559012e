/*
 * Maps each item of the source to a stream and emits those streams' items one stream after
 * another, in source order (RxJava's concatMap over the app's stream types).
 */
package ndrive;

public final class ConcatMapFlowable<T, R> extends Observable2<R> {
    public final Observable2<R> concatenated;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ConcatMapFlowable(StreamSource<T> source, Mapper<? super T, ? extends StreamSource<? extends R>> mapper) {
        this.concatenated = Observable2.fromRx(Observable2.toRx(source).concatMap(item -> (org.reactivestreams.Publisher<R>) Observable2.toRx((StreamSource) mapper.apply(item))));
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super R> subscriber) {
        concatenated.subscribe(subscriber);
    }
}
