/*
 * Completion source that fails at once: each subscriber first gets a no-op disposable through
 * onSubscribe and then the stored error, the same Throwable for every subscription.
 */
package ndrive;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class ErrorSource extends RequestContext {
    public final Throwable error;

    public ErrorSource(Throwable err) {
        this.error = err;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onError(error);
    }
}
