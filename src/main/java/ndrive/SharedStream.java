/*
 * One upstream subscription to source, shared by every subscriber while any is subscribed.
 */
package ndrive;

public final class SharedStream<T> extends Observable2<T> {
    public final Observable2<T> shared;

    public SharedStream(StreamSource<T> source) {
        this.shared = Observable2.wrap(source).share();
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        shared.subscribe(subscriber);
    }
}
