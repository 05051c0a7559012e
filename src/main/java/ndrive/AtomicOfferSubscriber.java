/*
 * Abstract queue base that extends AtomicLong and whose offer always throws
 * UnsupportedOperationException.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicLong;

public abstract class AtomicOfferSubscriber<T> extends AtomicLong implements io.reactivex.rxjava3.operators.QueueSubscription<T> {

    @Override
    public final boolean offer(T item) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
