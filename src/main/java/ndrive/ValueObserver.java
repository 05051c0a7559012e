/*
 * Receiver of a stream without backpressure: onSubscribe hands over the Disposable that stops the
 * stream, then any number of onNext, and at most one onError or onComplete at the end.
 */
package ndrive;

public interface ValueObserver<T> {
    void onSubscribe(Disposable disposable);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
