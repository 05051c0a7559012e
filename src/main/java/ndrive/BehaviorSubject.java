/*
 * A backpressured stream that holds its latest item: onNext stores it and passes it on, and each
 * new subscriber first gets the item held at that moment, if any. state holds what the subject
 * has now - nothing, the latest item, or its end as a ResultHelper marker - so getValue and
 * hasValue read it without subscribing. The subject is itself a subscriber, so it can be fed by
 * another stream. Items may not be null.
 */
package ndrive;

import io.reactivex.rxjava3.processors.BehaviorProcessor;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public class BehaviorSubject<T> extends Observable2<T> implements DownstreamSubscriber<T> {

    // null before the first item, then the latest item, or the terminal marker once ended.
    public final AtomicReference<Object> state = new AtomicReference<>();

    final BehaviorProcessor<T> processor = BehaviorProcessor.create();

    public BehaviorSubject() {
    }

    public static <T> BehaviorSubject<T> create() {
        return new BehaviorSubject<>();
    }

    public static <T> BehaviorSubject<T> createDefault(T value) {
        Objects.requireNonNull(value, "value is null");
        BehaviorSubject<T> subject = new BehaviorSubject<>();
        subject.onNext(value);
        return subject;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        processor.subscribe(new FromRxSubscriber<T>(subscriber));
    }

    // Fed by another stream, the subject takes all it gives.
    @Override
    public void onSubscribe(Subscription2 subscription) {
        if (ResultHelper.isTerminal(state.get())) {
            subscription.cancel();
        } else {
            subscription.request(Long.MAX_VALUE);
        }
    }

    /** onNext under the short name the location settings' update flag (MultiTaskHandler) is set by. */
    public final void e(T item) {
        onNext(item);
    }

    @Override
    public void onNext(T item) {
        Objects.requireNonNull(item, "onNext called with null. Null values are generally not allowed in 3.x operators and sources.");
        Object current = state.get();
        if (ResultHelper.isTerminal(current)) {
            return;
        }
        state.set(item);
        processor.onNext(item);
    }

    @Override
    public void onError(Throwable error) {
        Objects.requireNonNull(error, "onError called with null. Null values are generally not allowed in 3.x operators and sources.");
        if (ResultHelper.isTerminal(state.get())) {
            return;
        }
        state.set(new ResultHelper.ResultError<T>(error));
        processor.onError(error);
    }

    @Override
    public void onComplete() {
        if (ResultHelper.isTerminal(state.get())) {
            return;
        }
        state.set(ResultHelper.COMPLETE);
        processor.onComplete();
    }

    // The latest item, or null when there is none yet or the subject has ended.
    public T getValue() {
        Object current = state.get();
        if (current == null || ResultHelper.isTerminal(current)) {
            return null;
        }
        return (T) current;
    }

    public boolean hasValue() {
        Object current = state.get();
        return current != null && !ResultHelper.isTerminal(current);
    }

    public boolean hasSubscribers() {
        return processor.hasSubscribers();
    }

    // subscribe under the name the WDW warning presenter hands its first-value subscriber by.
    public final void attach(DownstreamSubscriber<? super T> subscriber) {
        subscribe(subscriber);
    }

    // The subject seen as a plain stream, so its holders cannot feed it.
    public Observable2<T> asObservable() {
        return hide();
    }
}
