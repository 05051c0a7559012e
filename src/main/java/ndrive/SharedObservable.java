/*
 * A stream whose one upstream subscription is shared by its subscribers (MappingFunction2 kind 13
 * takes its first value): Observable.share as a type of its own.
 */
package ndrive;

public final class SharedObservable<T> extends Observable<T> {
    public SharedObservable(Observable<T> source) {
        this(source.share(), true);
    }

    private SharedObservable(Observable<T> shared, boolean unused) {
        super(subscriber -> shared.unsafeSubscribe((BaseSubscriber<? super T>) subscriber));
    }
}
