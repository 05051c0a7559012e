package ndrive;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SamplingOperator<T> implements Observable.Operator {

    public final Scheduler scheduler;

    public final long period;

    public final TimeUnit unit;

    public SamplingOperator(long period, TimeUnit unit, Scheduler scheduler) {
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object call(Object o) {
        BaseSubscriber child = (BaseSubscriber) o;
        SerialSubscriber serialized = new SerialSubscriber<>(child, true);
        Scheduler.Worker2 worker = scheduler.createWorker();
        child.add(worker);
        SamplingSubscriber sampler = new SamplingSubscriber<>(serialized);
        child.subscriptions.add(sampler);
        long period = this.period;
        worker.schedulePeriodically(sampler, period, period, unit);
        return sampler;
    }

    public static final class SamplingSubscriber<T> extends BaseSubscriber<T> implements Action2 {
        public static final Object EMPTY = new Object();
        public final AtomicReference<Object> latest = new AtomicReference<>(EMPTY);
        public final BaseSubscriber<? super T> child;

        public SamplingSubscriber(BaseSubscriber<? super T> child) {
            this.child = child;
        }

        @Override
        public final void onError(Throwable e) {
            this.child.onError(e);
            unsubscribe();
        }

        @Override
        public final void onCompleted() {
            emitLatest();
            child.onComplete();
            unsubscribe();
        }

        // Emits the most recent value, if one arrived since the last emission.
        public final void emitLatest() {
            AtomicReference<Object> latest = this.latest;
            Object empty = EMPTY;
            Object andSet = latest.getAndSet(empty);
            if (andSet != empty) {
                try {
                    this.child.onNext((T) andSet);
                } catch (Throwable e) {
                    ErrorHandling.throwOrReport(e, this);
                }
            }
        }

        @Override
        public final void call() {
            emitLatest();
        }

        @Override
        public final void onStart() {
            request(Long.MAX_VALUE);
        }

        @Override
        public final void onNext(T o) {
            latest.set(o);
        }
    }
}
