/*
 * Emits the latest item of source each time sampler emits, if source emitted since the previous
 * sample.
 */
package ndrive;

public final class SampledObservable<T> extends Observable2<T> {
    public final StreamSource<T> source;
    public final StreamSource<?> sampler;

    public SampledObservable(StreamSource<T> source, StreamSource<?> sampler) {
        this.source = source;
        this.sampler = sampler;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        Observable2.fromRx(Observable2.toRx(source).sample(Observable2.toRx(sampler))).subscribe(subscriber);
    }
}
