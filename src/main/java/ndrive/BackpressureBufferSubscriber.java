/*
 * What DrainingSubscription drains: the queue of stored signals (NotificationState encoding), the
 * subscriber they are replayed to, and an optional counter bumped for every item taken from the
 * queue (null when nothing counts them).
 */
package ndrive;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

public class BackpressureBufferSubscriber implements DrainingSubscription.SourceHolder {
    public final Queue<Object> queue = new ConcurrentLinkedQueue<>();
    public final AtomicLong pollCount;
    public final ValueObserver<Object> subscriber;

    public BackpressureBufferSubscriber(ValueObserver<Object> subscriber, AtomicLong pollCount) {
        this.subscriber = subscriber;
        this.pollCount = pollCount;
    }
}
