/*
 * Stream helpers YelpSearchProvider combines its details streams with: mapping a single result,
 * merging two streams, and mapping each item of a stream into an Observable2.
 */
package ndrive

object RxHelpers {

    @JvmStatic
    fun <T, R> mapValue(source: Flowable<T>, mapper: Mapper<in T, out R>): Flowable<R> = source.map(mapper)

    @JvmStatic
    fun merge(first: Observable<out Any?>, second: Observable<out Any?>): Observable<Any?> =
        Observable.merge(first, second)

    @JvmStatic
    fun <T, R> mapEach(source: Observable<T>, mapper: Mapper<in T, out R>): Observable2<R> =
        Observables.wrap(source.map(mapper))
}
