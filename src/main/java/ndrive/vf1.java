/*
 * Obfuscated leftover: DelegatingHandler kind 0 (the automotive nearby screen's reverse geocoding)
 * builds vf1 from the geocoder's results and a LocationResultMapper.
 * Guess: the first result, passed through the mapper, as this app's Observable; no result gives
 * an empty stream.
 */
package ndrive;

import io.reactivex.rxjava3.core.Flowable;

public final class vf1<T, R> extends Observable<R> {
    public vf1(Flowable<T> source, Mapper<? super T, ? extends R> mapper) {
        super(Observable.<R>from(Observable2.fromRx(source.take(1).map(mapper::apply))).onSubscribe);
    }
}
