/*
 * A stream whose one upstream subscription is shared by its subscribers (MappingFunction2 kind 13
 * collects its items): Observable.share as a type of its own, with the key of the group it is
 * (Observable.C; null when it is no group).
 */
package ndrive;

public final class SharedObservable<T> extends ReferenceBox<Object, T> {
    public SharedObservable(Observable<T> source) {
        this(null, source);
    }

    public SharedObservable(Object key, Observable<T> source) {
        this(key, source.share(), true);
    }

    private SharedObservable(Object key, Observable<T> shared, boolean unused) {
        super(key, subscriber -> shared.unsafeSubscribe((BaseSubscriber<? super T>) subscriber));
    }
}
