/*
 * Emitter side of a one-result Flowable: hands one result or one error to its SingleSubscriber,
 * whichever comes first, and drops anything after that. holder keeps the handle that stops the
 * work behind the result; it is among the subscriber's subscriptions, so unsubscribing the
 * subscriber releases it, and it is released once the outcome has been delivered.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;

public class ResultEmitter<T> {
    public final SingleSubscriber<? super T> subscriber;
    public final ReplaceableHandle holder = new ReplaceableHandle();
    private final AtomicBoolean done = new AtomicBoolean();

    public ResultEmitter(SingleSubscriber<? super T> subscriber) {
        this.subscriber = subscriber;
        subscriber.add(holder);
    }

    public void onSuccess(T value) {
        if (done.compareAndSet(false, true)) {
            try {
                subscriber.onNext(value);
            } finally {
                holder.unsubscribe();
            }
        }
    }

    public void onError(Throwable error) {
        if (done.compareAndSet(false, true)) {
            try {
                subscriber.onError(error);
            } finally {
                holder.unsubscribe();
            }
        }
    }
}
