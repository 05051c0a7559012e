/*
 * Subscribe step that passes only the source's items the predicate accepts (a filter as an
 * OnSubscribe, for Observable.unsafeCreate).
 */
package ndrive;

public final class FilterOnSubscribe<T> implements Observable.OnSubscribe<T> {
    public final Observable<T> source;
    public final Predicate2<? super T> predicate;

    public FilterOnSubscribe(Observable<T> source, Predicate2<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void call(Object subscriber) {
        source.filter(predicate).unsafeSubscribe((BaseSubscriber<? super T>) subscriber);
    }
}
