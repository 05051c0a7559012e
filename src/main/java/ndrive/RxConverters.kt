/*
 * Top-level helpers forward to Converters, which wraps a Publisher in a Flowable through
 * SingleSubscriberAdapter or applies MappingFunction2.SORT_MODE to an Observable before wrapping
 * it as a Task; completableOf builds a Completable from a CallbackAdapter3.
 */
@file:JvmName("RxConverters")
package ndrive

import io.reactivex.rxjava3.core.Completable

internal val converters = Converters
fun <T> flowableOf(publisher: Publisher<T?>): Flowable<T?> = converters.flowable(publisher)
/** The same for an RxJava Single (the geocoder's home/work saves): its one value, or its error. */
fun <T : Any> flowableOf(single: io.reactivex.rxjava3.core.Single<T>): Flowable<T> = Flowable.fromSingle(single)
fun <T> observableOf(observable: Observable<T?>): Observable2<T?> = converters.observable(observable)
fun completableOf(source: RequestContext): Completable {
    return Completable.create(CallbackAdapter3(source))
}
/** A pass that is already a Completable (the favourites sync the details screen chains) is taken as it is. */
fun completableOf(source: Completable): Completable = source

object Converters {
    fun <T> flowable(publisher: Publisher<T?>): Flowable<T?> {
        return Flowable(SingleSubscriberAdapter(publisher))
    }

    fun <T> observable(observable: Observable<T?>): Observable2<T?> {
        return Observables.wrap(observable.filter { MappingFunction2.SORT_MODE.apply2(it) as Boolean })
    }

}
