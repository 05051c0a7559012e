/*
 * Lets a callback produce at most one item or error for a SingleSubscriber. subscribe builds an
 * Emitter, registers it with the subscriber and hands it to the source. A non-fatal throw from the
 * source becomes an error on the emitter.
 */
package ndrive;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleSubscribeOnSubscribe<T> implements Flowable.OnSubscribe {
    public final Consumer<Observer<T>> source;

    public SingleSubscribeOnSubscribe(Consumer<Observer<T>> source) {
        this.source = source;
    }

    @Override
    public final void subscribe(Object subscriber) {
        SingleSubscriber<T> cs = (SingleSubscriber<T>) subscriber;
        Emitter<T> emitter = new Emitter<>(cs);
        cs.subscriptions.add(emitter);
        try {
            source.accept(emitter);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            emitter.onError(ex);
        }
    }

    /**
     * The AtomicBoolean works as a once flag: whichever of onNext, onError or unsubscribe sets it
     * first wins, and resources are unsubscribed after that signal.
     */
    public static final class Emitter<T>
            extends AtomicBoolean implements Observer<T>, SubscriptionHandle {

        public final SingleSubscriber<? super T> downstream;

        public final SubscriptionGroup resources;

        public Emitter(SingleSubscriber<? super T> downstream) {
            this.downstream = downstream;
            this.resources = new SubscriptionGroup();
        }

        @Override
        public final void onNext(T t) {
            // A second onNext, or one that arrives after unsubscribe, is dropped silently.
            if (compareAndSet(false, true)) {
                try {
                    downstream.onNext(t);
                } finally {
                    resources.unsubscribe();
                }
            }
        }

        @Override
        public final void onError(Throwable t) {
            if (compareAndSet(false, true)) {
                try {
                    downstream.onError(t);
                } finally {
                    resources.unsubscribe();
                }
            } else {
                // A late error can't reach downstream, so it goes to RxHooks.onError instead.
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public final boolean isUnsubscribed() {
            return get();
        }

        @Override
        public final void unsubscribe() {
            if (compareAndSet(false, true)) {
                resources.unsubscribe();
            }
        }
    }

}
