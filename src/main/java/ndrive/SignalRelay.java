/*
 * A backpressured stream that passes each item it is given to its current subscribers and keeps
 * nothing for later ones. signal() sends Unit, for relays that only say that something happened.
 * The relay is itself a subscriber, so another stream can feed it. Items may not be null.
 */
package ndrive;

import io.reactivex.rxjava3.processors.PublishProcessor;
import java.util.Objects;
import kotlin.Unit;

public class SignalRelay<T> extends Observable2<T> implements DownstreamSubscriber<T> {

    final PublishProcessor<T> processor = PublishProcessor.create();

    public SignalRelay() {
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

    // Sends Unit to the subscribers.
    public void signal() {
        onNext((T) Unit.INSTANCE);
    }

    public boolean hasSubscribers() {
        return processor.hasSubscribers();
    }

    // The relay seen as a plain stream, so its holders cannot feed it.
    public Observable2<T> asObservable() {
        return hide();
    }
}
