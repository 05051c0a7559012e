/*
 * Receiver of a stream's signals: any number of onNext, then at most one of onError or
 * onCompleted.
 */
package ndrive;

public interface ItemObserver<T> {
    void onNext(T item);

    void onError(Throwable error);

    void onCompleted();
}
