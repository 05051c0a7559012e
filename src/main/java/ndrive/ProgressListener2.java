/*
 * Callbacks for the queued, started, completed and failed stages of a WrappedFuture.
 */
package ndrive;

public interface ProgressListener2<E> {
    void onQueued(WrappedFuture<E, ?> future);

    void onCompleted(WrappedFuture<E, ?> future);

    void onFailed(WrappedFuture<E, ?> future, Throwable error);

    void onStarted(WrappedFuture<E, ?> future);
}
