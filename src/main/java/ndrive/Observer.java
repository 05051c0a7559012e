/*
 * Receiver of a value or of a failure, as an emitter hands them on.
 */
package ndrive;

public interface Observer<T> {
    void onNext(T value);

    void onError(Throwable error);
}
