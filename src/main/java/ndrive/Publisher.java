/*
 * A source of one value (or an error) for a Subscriber: subscribe hands the subscriber its
 * Disposable through onSubscribe and later signals onSuccess or onError once.
 */
package ndrive;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
