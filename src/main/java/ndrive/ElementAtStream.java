/*
 * Stream form of an element lookup: emits the element at index and then completes, cancelling the
 * source once it has it. When the source completes first, the default value is emitted instead;
 * with no default, errorOnFewer chooses between NoSuchElementException and an empty completion.
 */
package ndrive;

import java.util.NoSuchElementException;

/**
 * Wraps an Observable2 source, and each subscriber gets its own ElementAtSubscriber, so count and
 * done belong to one subscription.
 */
public final class ElementAtStream<T> extends UpstreamFlowable<T, T> {
    public final long index;
    public final T defaultValue;
    public final boolean errorOnFewer;

    public ElementAtStream(Observable2<T> source, long index, T defaultValue, boolean errorOnFewer) {
        super(source);
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnFewer = errorOnFewer;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        this.source.subscribe(new ElementAtSubscriber<T>(subscriber, index, defaultValue, errorOnFewer));
    }

    public static final class ElementAtSubscriber<T> extends SingleValueSubscription<T> implements QueueSubscriber<T> {
        public final long index;
        public final T defaultValue;
        public final boolean errorOnFewer;
        public Subscription2 upstream;
        /**
         * Counts the elements seen before the current one. The index is zero-based: with index 2
         * and elements a, b, c, the count goes 0 to 1 to 2, and c is the one emitted.
         */
        public long count;
        public boolean done;

        public ElementAtSubscriber(DownstreamSubscriber<? super T> downstream, long index, T defaultValue, boolean errorOnFewer) {
            super(downstream);
            this.index = index;
            this.defaultValue = defaultValue;
            this.errorOnFewer = errorOnFewer;
        }

        @Override
        public final void onSubscribe(Subscription2 s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                // Stored before the downstream sees this subscription, so a cancel made from
                // inside its onSubscribe already reaches the source.
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // Every element up to the index has to be counted, whatever the downstream asks.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            long c = this.count;
            if (c == this.index) {
                // Set before cancelling so anything the source still sends afterwards is dropped:
                // later elements and completion return early, and a late error goes to ErrorHooks.
                this.done = true;
                this.upstream.cancel();
                complete(t);
                return;
            }
            this.count = c + 1;
        }

        @Override
        public final void onError(Throwable t) {
            // The downstream has already had its one terminal signal, so this error cannot be
            // delivered there.
            if (this.done) {
                ErrorHooks.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            T v = this.defaultValue;
            // A null default counts as none: index 5 on a three-element source with errorOnFewer
            // true ends in NoSuchElementException.
            if (v != null) {
                complete(v);
            } else if (this.errorOnFewer) {
                this.downstream.onError(new NoSuchElementException());
            } else {
                this.downstream.onComplete();
            }
        }

        @Override
        public final void cancel() {
            super.cancel();
            // Besides the base cancel, the source is cancelled so it stops sending elements nobody
            // will receive.
            this.upstream.cancel();
        }
    }
}
