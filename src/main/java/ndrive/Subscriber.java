/*
 * Receiver of a ResultStream: gets its Disposable through onSubscribe, then exactly one of
 * onSuccess with the result or onError.
 */
package ndrive;

public interface Subscriber<T> {
    void onSubscribe(Disposable disposable);

    void onSuccess(T value);

    void onError(Throwable error);
}
