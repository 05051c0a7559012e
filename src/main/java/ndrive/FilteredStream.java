/*
 * The items of a stream that pass a predicate (ActionDispatcher kind 6 filters the offer stream
 * with it). Null items are dropped before the predicate.
 */
package ndrive;

import io.reactivex.rxjava3.core.BackpressureStrategy;

public final class FilteredStream<T> extends Observable2<T> {
    public final Observable<T> source;
    public final Predicate2<? super T> predicate;

    public FilteredStream(Observable<T> source, Predicate2<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        Observable2.fromRx(Observable.toRx(source).filter(box -> box.value != null).map(box -> box.value)
                .toFlowable(BackpressureStrategy.BUFFER)).filter(predicate).subscribe(subscriber);
    }
}
