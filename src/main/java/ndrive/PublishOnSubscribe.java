/*
 * Attaches a new subscriber to a shared publishing subscriber held in an AtomicReference. It
 * creates that publisher when none exists or the current one is unsubscribed. Swapping the
 * publisher and updating its subscriber array both use compare-and-set loops, so concurrent calls
 * retry instead of locking. Once the inner subscriber is added, it is registered with the child
 * and set as the child's producer.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishOnSubscribe implements Observable.OnSubscribe {

    public final AtomicReference<PublishSubject.PublishSubscriber> current;

    public PublishOnSubscribe(AtomicReference<PublishSubject.PublishSubscriber> current) {
        this.current = current;
    }

    @Override
    public final void call(Object t) {
        BaseSubscriber<Object> child = (BaseSubscriber<Object>) t;

        while (true) {
            boolean needsRetry = false;

            PublishSubject.PublishSubscriber ps = current.get();
            if (ps == null || ps.subscriptions.unsubscribed) {
                PublishSubject.PublishSubscriber u = new PublishSubject.PublishSubscriber(current);
                SubjectBuffer on = new SubjectBuffer(u);
                ProducerAdapter onSubscribe = new ProducerAdapter(on);
                u.subscriptions.add(onSubscribe);
                // Another thread installed a publisher first, so the loop runs again and uses that
                // one.
                if (!current.compareAndSet(ps, u)) {
                    continue;
                }
                ps = u;
            }

            PublishSubject.InnerSubscriber<Object> inner = new PublishSubject.InnerSubscriber<>(ps, child);
            // This is a copy-on-write add. With two subscribers the new array has length three and
            // holds the inner subscriber at index two; a lost race rereads the array and copies
            // again.
            do {
                PublishSubject.InnerSubscriber[] a = ps.subscribers.get();
                // A terminated publisher accepts no subscribers, so the outer loop starts over and
                // may create a fresh one.
                if (a == PublishSubject.PublishSubscriber.TERMINATED) {
                    needsRetry = true;
                    break;
                }
                int n = a.length;

                PublishSubject.InnerSubscriber[] b = new PublishSubject.InnerSubscriber[n + 1];
                System.arraycopy(a, 0, b, 0, n);
                b[n] = inner;
                if (ps.subscribers.compareAndSet(a, b)) {
                    break;
                }
            } while (true);
            if (needsRetry) {
                continue;
            }
            child.subscriptions.add(inner);
            child.setProducer(inner);
            break;
        }
    }
}
