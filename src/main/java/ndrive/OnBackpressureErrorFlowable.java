/*
 * Flowable operator that requests everything from its source and passes an item downstream only
 * while downstream demand is outstanding. An item that arrives with zero demand ends the stream
 * with an InvalidStateException. Demand is kept in the subscriber itself, which extends
 * AtomicLong: request adds to the count and each delivered item takes one off. The done flag makes
 * every terminal signal final.
 */
package ndrive;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import java.util.concurrent.atomic.AtomicLong;

public final class OnBackpressureErrorFlowable<T> extends UpstreamFlowable<T, T> {

    public OnBackpressureErrorFlowable(Observable2<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> s) {
        // Every downstream subscriber gets its own counting wrapper, so demand is never shared
        // between subscriptions.
        source.subscribe(new LatestSubscriber<>(s));
    }

    /**
     * Forwards items while there is outstanding demand and signals an error otherwise.
     */
    public static final class LatestSubscriber<T>
            extends AtomicLong
            implements QueueSubscriber<T>, Subscription2 {

        public final DownstreamSubscriber<? super T> downstream;
        public boolean done;
        public Subscription2 upstream;

        public LatestSubscriber(DownstreamSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Subscription2 s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // Asks upstream for an unbounded amount, because flow control here comes only from
                // counting downstream demand.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T item) {
            if (done) {
                return;
            }

            // Example: after request(2), two items pass and the count falls to 0, so a third item
            // triggers the error.
            if (get() != 0) {
                downstream.onNext(item);
                BackpressureHelper.produced(this, 1);
            } else {
                // Goes through onError so that done is set and any later items or signals are
                // dropped.
                upstream.cancel();
                onError(new InvalidStateException("could not emit value due to lack of requests"));
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            if (done) {
                // An error that arrives after termination cannot go downstream, so it is handed to
                // the global hook instead of being lost.
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(throwable);
                return;
            }

            done = true;
            downstream.onError(throwable);
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }

            done = true;
            downstream.onComplete();
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validateRequest(n)) {
                // Adds n to the demand count held in this AtomicLong, and only when n passes
                // validation.
                BackpressureHelper.add(this, n);
            }
        }

        @Override
        public final void cancel() {
            upstream.cancel();
        }
    }
}
