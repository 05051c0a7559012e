/*
 * Base of the operator subscribers that also serve as their downstream's subscription and queue:
 * the inherited counter is the operator's work-in-progress count, and the queue side lets a fused
 * downstream poll items directly. Such a queue is filled only by the operator itself, so offer is
 * refused.
 */
package ndrive;

import io.reactivex.rxjava3.operators.QueueSubscription;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseSink<T> extends AtomicInteger implements QueueSubscription<T>, Subscription2 {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T first, T second) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
