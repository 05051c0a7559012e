/*
 * Stream helpers under the names MonitoringPresenter.subscribe calls them by: the latest items of
 * two or three streams combined (once each has emitted, again on every new item), and an item
 * mapped to an optional whose present values alone pass on.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3

@Suppress("UNCHECKED_CAST")
fun <A : Any, B> combineLatest(first: Flowable<A>, second: Observable<B>): Observable2<Pair<A, B>> =
    Observable2.fromRx(Flowable.combineLatest(first as Flowable<Any>, Observable2.toRx(Observables.toSource(second)) as Flowable<Any>,
        BiFunction<Any, Any, Pair<A, B>> { a, b -> Pair(a as A, b as B) }))

@Suppress("UNCHECKED_CAST")
fun <A, B, C> combineLatest(first: StreamSource<A>, second: StreamSource<B>, third: Observable<C>): Observable2<Triple<A, B, C>> =
    Observable2.fromRx(Flowable.combineLatest(Observable2.toRx(first) as Flowable<Any>, Observable2.toRx(second) as Flowable<Any>,
        Observable2.toRx(Observables.toSource(third)) as Flowable<Any>,
        Function3<Any, Any, Any, Triple<A, B, C>> { a, b, c -> Triple(a as A, b as B, c as C) }))

fun <T, R> Observable2<T>.mapToOptional(mapper: (T) -> R?): Observable2<Optional2<R>> = StreamUtils.mapOptional(this, mapper)

fun <T> Observable2<Optional2<T>>.filterPresent(): Observable2<T> = StreamUtils.filterPresent(this)
