/*
 * A stream that values are pushed into: onNext passes a value to every current subscriber, in
 * the order the values are pushed. A new subscriber gets only the values pushed after it
 * subscribed; nothing is kept for later ones. The stream never ends.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public class LocationReceiver<T> extends Observable<T> {
    private final State<T> state;

    protected LocationReceiver(State<T> state) {
        super(state);
        this.state = state;
    }

    public static <T> LocationReceiver<T> create() {
        return new LocationReceiver<>(new State<T>());
    }

    public void onNext(T value) {
        state.emit(value);
    }

    // Values are already handed out one at a time under the stream's lock, so the stream passes
    // as it is.
    public Observable<T> serialize() {
        return asObservable();
    }

    public boolean hasObservers() {
        synchronized (state) {
            return !state.subscribers.isEmpty();
        }
    }

    // Holds the current subscribers; values are handed out under its lock, so every subscriber
    // sees them in the order they were pushed.
    static final class State<T> implements OnSubscribe<T> {
        final List<BaseSubscriber<? super T>> subscribers = new ArrayList<>();

        @Override
        public void call(Object o) {
            final BaseSubscriber<? super T> subscriber = (BaseSubscriber<? super T>) o;
            subscriber.add(new SubscriptionHandle() {
                volatile boolean removed;

                @Override
                public void unsubscribe() {
                    removed = true;
                    synchronized (State.this) {
                        subscribers.remove(subscriber);
                    }
                }

                @Override
                public boolean isUnsubscribed() {
                    return removed;
                }
            });
            synchronized (this) {
                if (!subscriber.isUnsubscribed()) {
                    subscribers.add(subscriber);
                }
            }
        }

        synchronized void emit(T next) {
            for (BaseSubscriber<? super T> subscriber : new ArrayList<>(subscribers)) {
                subscriber.onNext(next);
            }
        }
    }
}
