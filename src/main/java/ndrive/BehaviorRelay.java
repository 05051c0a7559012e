/*
 * A stream that holds a current value: accept (or onNext) sets it and passes it to every
 * subscriber, and each new subscriber first gets the value held at that moment, if any. It never
 * ends, so a relay can be fed from anywhere without ever breaking its subscribers.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public class BehaviorRelay<T> extends Observable<T> implements Consumer<T> {
    private final State<T> state;

    protected BehaviorRelay(State<T> state) {
        super(state);
        this.state = state;
    }

    // A relay with no value yet.
    public static <T> BehaviorRelay<T> create() {
        return new BehaviorRelay<>(new State<T>(null, false));
    }

    public static <T> BehaviorRelay<T> createEmpty() {
        return create();
    }

    // A relay holding value when hasValue is true, else one with no value yet.
    public static <T> BehaviorRelay<T> create(T value, boolean hasValue) {
        return new BehaviorRelay<>(new State<>(value, hasValue));
    }

    public static <T> BehaviorRelay<T> createDefault(T value) {
        return create(value, true);
    }

    public static <T> BehaviorRelay<T> createDefault(T value, boolean hasValue) {
        return create(value, hasValue);
    }

    @Override
    public void accept(T value) {
        state.emit(value);
    }

    public void onNext(T value) {
        state.emit(value);
    }

    public void emit(T value) {
        state.emit(value);
    }

    public void publish(T value) {
        state.emit(value);
    }

    // accept, under the name the locator preview sets its current locator by.
    public void setValue(T value) {
        state.emit(value);
    }

    // The relay seen as a plain stream of its values.
    public Observable<T> observe() {
        return asObservable();
    }

    public Observable<T> asStream() {
        return asObservable();
    }

    /** observe under the name the quick search text screen reads the query relay by. */
    public Observable<T> observeQuery() {
        return asObservable();
    }

    // The value held now, or null when there is none.
    public T getValue() {
        synchronized (state) {
            return state.hasValue ? state.value : null;
        }
    }

    /** getValue under the name the quick search text screen reads the current query by. */
    public T getCurrentQuery() {
        return getValue();
    }

    /**
     * Says the held value has been dealt with: drops it, so a later subscriber (the OSM catalog
     * screen's next resume) is not handed it again. Current subscribers get nothing.
     */
    public void signal() {
        synchronized (state) {
            state.value = null;
            state.hasValue = false;
        }
    }

    public boolean hasValue() {
        synchronized (state) {
            return state.hasValue;
        }
    }

    public boolean hasObservers() {
        synchronized (state) {
            return !state.subscribers.isEmpty();
        }
    }

    // Holds the value and the subscribers. Values are handed out under its lock, so every
    // subscriber sees them in the order they were set and a new subscriber misses none.
    static final class State<T> implements OnSubscribe<T> {
        final List<BaseSubscriber<? super T>> subscribers = new ArrayList<>();
        T value;
        boolean hasValue;

        State(T value, boolean hasValue) {
            this.value = value;
            this.hasValue = hasValue;
        }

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
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                subscribers.add(subscriber);
                if (hasValue) {
                    subscriber.onNext(value);
                }
            }
        }

        synchronized void emit(T next) {
            value = next;
            hasValue = true;
            for (BaseSubscriber<? super T> subscriber : new ArrayList<>(subscribers)) {
                subscriber.onNext(next);
            }
        }
    }
}
