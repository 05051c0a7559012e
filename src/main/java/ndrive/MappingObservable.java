/*
 * Maps each upstream item through a Mapper before passing it on. subscribeActual wraps each
 * subscriber in a MappingSubscriber, which applies the mapper in onNext, or in poll when the
 * downstream drains a fused queue.
 */
package ndrive;

public final class MappingObservable<T, U> extends UpstreamObservable<T, U> {

    public final Mapper<? super T, ? extends U> mapper;

    public MappingObservable(final Publisher2<T> emitter, final Mapper<? super T, ? extends U> mapper) {
        super(emitter);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(final ValueObserver<? super U> subscriber) {
        this.source.subscribe(new MappingSubscriber<>(subscriber, this.mapper));
    }

    public static final class MappingSubscriber<T, U> extends FuseableObserverBase<T, U> {

        public final Mapper<? super T, ? extends U> mapper;

        public MappingSubscriber(final ValueObserver<? super U> target, final Mapper<? super T, ? extends U> mapper) {
            super(target);
            this.mapper = mapper;
        }

        @Override
        public final void onNext(final T next) {
            // Items that arrive after termination are dropped.
            if (this.done) {
                return;
            } else if (this.sourceMode != 0) {
                this.downstream.onNext(null);
                return;
            } else {
                U mapped;
                try {
                    mapped = this.mapper.apply(next);
                    // A null mapper result becomes a NullPointerException, so it takes the same
                    // fail path as an exception thrown by the mapper.
                    if (mapped == null) {
                        throw new NullPointerException("The mapper function returned a null value.");
                    }
                } catch (final Throwable t) {
                    this.fail(t);
                    return;
                }
                this.downstream.onNext(mapped);
                return;
            }
        }

        @Override
        public final U poll() throws Throwable {
            // An empty queue returns null; a queued item is mapped, and a null mapping throws
            // instead of being returned, because null here means empty.
            final T poll = this.queue.poll();
            Object apply = null;
            if (poll != null) {
                apply = this.mapper.apply(poll);
                if (apply == null) {
                    throw new NullPointerException("The mapper function returned a null value.");
                }
            }
            return (U) apply;
        }

        @Override
        public final int requestFusion(final int n) {
            return this.requestTransitiveFusion(n);
        }
    }
}
