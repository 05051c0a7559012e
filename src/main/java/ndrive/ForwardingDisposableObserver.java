/*
 * Passes each stream event straight to a downstream observer while holding the upstream
 * subscription in its own atomic reference. The subscription is set once in onSubscribe; dispose
 * releases both it and the separate serial resource holder. isDisposed looks only at the
 * subscription reference, not at the resource holder.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingDisposableObserver<T> extends AtomicReference<Disposable> implements ValueObserver<T>, Disposable {
    public final ValueObserver<? super T> downstream;
    public final SerialReleasable resources;

    public ForwardingDisposableObserver(ValueObserver<? super T> downstream) {
        this.downstream = downstream;
        this.resources = new SerialReleasable();
    }

    @Override
    public final void dispose() {
        // Disposes the upstream subscription held in this reference, then the extra resources, so
        // a later upstream event finds the link already released.
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(this.resources);
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onNext(T value) {
        this.downstream.onNext(value);
    }

    @Override
    public final void onSubscribe(Disposable releasable) {
        // setOnce stores the upstream subscription only if none has been set yet.
        DisposableHelper.setOnce(this, releasable);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
