/*
 * The items of source that pass condition (CallableTask kind 0), as StreamFilter gives them.
 */
package ndrive;

public final class ConditionalObservable<T> extends Observable2<T> {
    public final Observable2<T> filtered;

    public ConditionalObservable(StreamSource<T> source, Predicate2<? super T> condition) {
        this.filtered = new StreamFilter<>(source, condition);
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        filtered.subscribe(subscriber);
    }
}
