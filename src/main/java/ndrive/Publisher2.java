/*
 * Accepts a subscriber typed for T or a supertype of T.
 */
package ndrive;

public interface Publisher2<T> {
    void subscribe(ValueObserver<? super T> subscriber);
}
