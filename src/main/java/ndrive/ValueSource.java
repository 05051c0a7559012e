/*
 * Push-style source that delivers values of type T to a subscribed observer.
 */
package ndrive;

public interface ValueSource<T> {
    void subscribe(ValueObserver<? super T> observer);
}
