/*
 * A download status stream shared by every subscriber: one upstream subscription while any is
 * subscribed (CallableTask kind 0 reads the status twice).
 */
package ndrive;

public final class StateFlowAdapter<T> extends Observable2<T> {
    public final Observable2<T> shared;

    public StateFlowAdapter(StreamSource<T> source) {
        this.shared = Observable2.wrap(source).share();
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        shared.subscribe(subscriber);
    }
}
