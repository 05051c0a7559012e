/*
 * Completion source that fails at once: each subscriber first gets a no-op disposable through
 * onSubscribe and then the stored error, the same Throwable for every subscription.
 */
package ndrive;

public final class ErrorSource extends Callable3 {
    public final Throwable error;

    public ErrorSource(Throwable err) {
        this.error = err;
    }

    @Override
    public final void subscribe(CompletionObserver observer) {
        observer.onSubscribe(NoOpDisposable.INSTANCE);
        observer.onError(error);
    }
}
