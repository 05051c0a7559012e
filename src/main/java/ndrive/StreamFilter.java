/*
 * Emits only the items of source that the predicate accepts.
 */
package ndrive;

public final class StreamFilter<T> extends Observable2<T> {
    public final StreamSource<T> source;
    public final Predicate2<? super T> predicate;

    public StreamFilter(StreamSource<T> source, Predicate2<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    public StreamFilter(StreamSource<T> source, io.reactivex.rxjava3.functions.Predicate<? super T> predicate) {
        this(source, (Predicate2<T>) predicate::test);
    }

    /** The favourites' flag filter (ListQueryMapper's FlagPredicate2) as the predicate. */
    public StreamFilter(StreamSource<T> source, ItemPredicate predicate) {
        this(source, (Predicate2<T>) predicate::test);
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        Observable2.wrap(source).filter(predicate).subscribe(subscriber);
    }
}
