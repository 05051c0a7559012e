/*
 * The subscriber TakeOperator puts between a stream and its subscriber: it passes on at most
 * operator.count items, then completes the child and unsubscribes. Requests from the child are
 * capped so that no more than count items are ever asked for upstream. It registers itself with
 * the given owner, so unsubscribing the owner ends it too.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicLong;

public final class TakeSubscriber<T> extends BaseSubscriber<T> {
    public final TakeOperator<T> operator;
    public final BaseSubscriber<? super T> child;
    public int emitted;
    public boolean completed;

    public TakeSubscriber(TakeOperator<T> operator, BaseSubscriber<? super T> child, BaseSubscriber<?> owner) {
        this.operator = operator;
        this.child = child;
        owner.add(this);
    }

    @Override
    public void onNext(T item) {
        if (!isUnsubscribed() && emitted++ < operator.count) {
            boolean last = emitted == operator.count;
            child.onNext(item);
            if (last && !completed) {
                completed = true;
                try {
                    child.onCompleted();
                } finally {
                    unsubscribe();
                }
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!completed) {
            completed = true;
            try {
                child.onError(error);
            } finally {
                unsubscribe();
            }
        }
    }

    @Override
    public void onCompleted() {
        if (!completed) {
            completed = true;
            child.onCompleted();
        }
    }

    @Override
    public void setProducer(final FrameCallback producer) {
        final AtomicLong requested = new AtomicLong();
        child.setProducer(new FrameCallback() {
            @Override
            public void onTick(long n) {
                if (n > 0 && !completed) {
                    while (true) {
                        long r = requested.get();
                        long c = Math.min(n, operator.count - r);
                        if (c == 0) {
                            break;
                        }
                        if (requested.compareAndSet(r, r + c)) {
                            producer.onTick(c);
                            break;
                        }
                    }
                }
            }
        });
    }
}
