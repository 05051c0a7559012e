/*
 * A stream of events that keeps every event in its Buffer: accept (or onNext) stores an event and
 * passes it to every subscriber, and each new subscriber first gets all events stored so far, in
 * order. It never ends, so it can be fed from anywhere without breaking its subscribers.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public class EventRelay<T> extends Observable<T> implements Consumer<T> {
    private final Buffer<T> buffer;

    public EventRelay(Buffer<T> buffer) {
        super(buffer);
        this.buffer = buffer;
    }

    @Override
    public void accept(T value) {
        buffer.emit(value);
    }

    public void onNext(T value) {
        buffer.emit(value);
    }

    // Holds the events and the subscribers; events are handed out under its lock, so a new
    // subscriber gets the stored ones and misses none that come while it joins.
    public static final class Buffer<T> implements OnSubscribe<T> {
        final List<T> events = new ArrayList<>();
        final List<BaseSubscriber<? super T>> subscribers = new ArrayList<>();

        @Override
        public void call(Object o) {
            final BaseSubscriber<? super T> subscriber = (BaseSubscriber<? super T>) o;
            subscriber.add(new SubscriptionHandle() {
                volatile boolean removed;

                @Override
                public void unsubscribe() {
                    removed = true;
                    synchronized (Buffer.this) {
                        subscribers.remove(subscriber);
                    }
                }

                @Override
                public boolean isUnsubscribed() {
                    return removed;
                }
            });
            synchronized (this) {
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                subscribers.add(subscriber);
                for (T event : events) {
                    subscriber.onNext(event);
                }
            }
        }

        synchronized void emit(T next) {
            events.add(next);
            for (BaseSubscriber<? super T> subscriber : new ArrayList<>(subscribers)) {
                subscriber.onNext(next);
            }
        }
    }
}
