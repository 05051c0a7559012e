/*
 * A stream that keeps every item it is given and replays them, in order, to each subscriber,
 * early or late, followed by the end or the failure once that has come. It is itself a
 * subscriber, so a loading stream can feed it (TripListRepository caches the roadbook so). The
 * Buffer chosen at construction keeps all items.
 */
package ndrive;

import io.reactivex.rxjava3.processors.ReplayProcessor;
import java.util.Objects;

public class ReplayHolder<T> extends Observable2<T> implements DownstreamSubscriber<T> {

    /** Keeps every item, without a size or age limit. */
    public static final class Buffer {
    }

    final ReplayProcessor<T> processor;

    public ReplayHolder(Buffer buffer) {
        Objects.requireNonNull(buffer, "buffer is null");
        this.processor = ReplayProcessor.create();
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        processor.subscribe(new FromRxSubscriber<T>(subscriber));
    }

    @Override
    public void onSubscribe(Subscription2 subscription) {
        if (processor.hasComplete() || processor.hasThrowable()) {
            subscription.cancel();
        } else {
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T item) {
        Objects.requireNonNull(item, "onNext called with null. Null values are generally not allowed in 3.x operators and sources.");
        processor.onNext(item);
    }

    @Override
    public void onError(Throwable error) {
        processor.onError(error);
    }

    @Override
    public void onComplete() {
        processor.onComplete();
    }

    // The holder seen as a plain stream, so its holders cannot feed it.
    public Observable2<T> asObservable() {
        return hide();
    }
}
