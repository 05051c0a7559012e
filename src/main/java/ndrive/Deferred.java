/*
 * A stream of triggers and the work each trigger starts: then maps every trigger to the next stream
 * and follows only the latest one (MultiKindDispatcher's nearby category search; DispatchCallback
 * wraps a download-queue query).
 */
package ndrive;

public final class Deferred<T> {
    public final Observable<T> source;

    private Deferred(Observable<T> source) {
        this.source = source;
    }

    public static <T> Deferred<T> create(Observable.OnSubscribe<T> onSubscribe) {
        return new Deferred<>(Observable.create(onSubscribe));
    }

    public static <T> Deferred<T> from(Observable<T> source) {
        return new Deferred<>(source);
    }

    public <R> Observable<R> then(Transformer<? super T, ? extends Observable<? extends R>> next) {
        return source.switchMap(next::apply2);
    }
}
