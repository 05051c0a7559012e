/*
 * Passes on only the terminal signals of a source. Each subscriber drops every onNext value,
 * requests Long.MAX_VALUE items upstream at subscribe time, and forwards onError, onComplete and
 * cancel. It also acts as an always-empty queue, so a fused downstream that polls gets null and
 * sees isEmpty return true.
 */
package ndrive;

public final class EmptyFuseableFlowable<T> extends UpstreamFlowable<T, T> {

    public EmptyFuseableFlowable(Observable2<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> s) {
        source.subscribe(new EmptyFuseableSubscriber<T>(s));
    }

    public static final class EmptyFuseableSubscriber<T> implements QueueSubscriber<T>, FlowableSubscriber2<T> {

        public Subscription2 upstream;

        public final DownstreamSubscriber<? super T> downstream;

        public EmptyFuseableSubscriber(DownstreamSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Subscription2 s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                // Downstream gets this subscriber before the unbounded request is sent upstream,
                // so a terminal signal that arrives during that request comes after downstream's
                // onSubscribe.
                downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void cancel() {
            upstream.cancel();
        }

        /**
         * Downstream demand is ignored because upstream already holds an unbounded request.
         */
        @Override
        public final void request(long n) {
            // deliberately no op
        }

        @Override
        public final void onNext(T t) {
            // deliberately no op
        }

        @Override
        public final void clear() {
            // no value to clear
        }

        @Override
        public final boolean isEmpty() {
            return true;
        }

        // Only the asynchronous fusion mode is granted
        @Override
        public final int requestFusion(int mode) {
            // Mode 3 yields 2 and mode 1 yields 0.
            return mode & 2;
        }

        @Override
        public final boolean offer(T value) {
            throw new UnsupportedOperationException("Should not be called!");
        }

        @Override
        public final T poll() {
            return null;
        }

    }
}
