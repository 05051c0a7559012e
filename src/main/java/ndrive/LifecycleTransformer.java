/*
 * Binds a stream to a lifecycle: the transformed stream ends as soon as the lifecycle stream
 * emits (or ends), so a subscription made by a screen or view stops when that screen or view goes
 * away.
 */
package ndrive;

import io.reactivex.rxjava3.core.BackpressureStrategy;

public final class LifecycleTransformer<T> implements ObservableComposer, io.reactivex.rxjava3.core.CompletableTransformer {
    public final Observable<?> lifecycle;

    public LifecycleTransformer(Observable<?> lifecycle) {
        this.lifecycle = java.util.Objects.requireNonNull(lifecycle, "lifecycle == null");
    }

    @Override
    public Object call(Object stream) {
        if (stream instanceof Observable) {
            return ((Observable<?>) stream).takeUntil(lifecycle);
        }
        if (stream instanceof Observable2) {
            return Observable2.fromRx(Observable2.toRx((Observable2<?>) stream)
                    .takeUntil(Observable.toRx(lifecycle).toFlowable(BackpressureStrategy.LATEST)));
        }
        throw new IllegalArgumentException("Cannot bind a " + (stream == null ? "null" : stream.getClass().getName()) + " to a lifecycle");
    }

    /** A Completable bound to the lifecycle: it completes when the lifecycle ends first. */
    @Override
    public io.reactivex.rxjava3.core.CompletableSource apply(io.reactivex.rxjava3.core.Completable upstream) {
        return upstream.takeUntil(Observable.toRx(lifecycle).take(1).ignoreElements());
    }
}
