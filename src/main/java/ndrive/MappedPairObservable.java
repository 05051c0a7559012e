/*
 * The items of a stream mapped one by one, behind a class of its own (the update check maps its
 * pair of fetched and acknowledged versions through it).
 */
package ndrive;

public final class MappedPairObservable<T, R> extends Observable<R> {
    public MappedPairObservable(Observable<T> source, Mapper<? super T, ? extends R> mapper) {
        super(subscriber -> source.<R>map(mapper).unsafeSubscribe((BaseSubscriber<? super R>) subscriber));
    }
}
