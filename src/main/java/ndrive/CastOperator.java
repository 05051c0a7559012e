/*
 * Casts every item of a stream to a fixed class. lift wraps the downstream subscriber in a
 * CastSubscriber that forwards each item after Class.cast, and adds the wrapper to the
 * downstream's subscriptions so it is released together with it. A failed cast unsubscribes
 * upstream, reports the offending item and ends the stream with that error. The done flag keeps a
 * second error away from downstream.
 */
package ndrive;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class CastOperator<T, R> implements Observable.Operator {
    public final Class<R> type;

    public static final class CastSubscriber<T, R> extends BaseSubscriber<T> {
        public final BaseSubscriber<? super R> downstream;
        public final Class<R> targetType;

        public boolean done;

        public CastSubscriber(BaseSubscriber<? super R> downstream, Class<R> targetType) {
            this.downstream = downstream;
            this.targetType = targetType;
        }

        @Override
        public void onNext(T t) {
            R r;
            try {
                // Class.cast throws ClassCastException for an item that isn't a targetType
                // instance, and passes null through as null.
                r = targetType.cast(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                unsubscribe();
                OnNextValue.addValueAsLastCause(ex, t);
                onError(ex);
                return;
            }

            downstream.onNext(r);
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }
            downstream.onCompleted();
        }

        @Override
        public void setProducer(FrameCallback producer) {
            downstream.setProducer(producer);
        }
    }

    public CastOperator(Class<R> type) {
        this.type = type;
    }

    @Override
    public final Object call(Object o) {
        BaseSubscriber t = (BaseSubscriber) o;
        CastSubscriber<T, R> parent = new CastSubscriber<>(t, type);
        t.subscriptions.add(parent);
        return parent;
    }
}
