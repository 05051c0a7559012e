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
/** The other way: an RxJava Completable (the favourite removal and sync the details screen chains) as the app's RequestContext. */
fun completableOf(source: Completable): RequestContext = RequestContext.fromRx(source)

/** An RxJava Single as the app's Observable of its one value (the OSM maps catalogue load, DispatchCallback kind 13). */
fun <T : Any> streamOf(single: io.reactivex.rxjava3.core.Single<T>): Observable<T> = Observables.from(single)

object Converters {
    fun <T> flowable(publisher: Publisher<T?>): Flowable<T?> {
        return Flowable(SingleSubscriberAdapter(publisher))
    }

    fun <T> observable(observable: Observable<T?>): Observable2<T?> {
        return Observables.wrap(observable.filter { MappingFunction2.SORT_MODE.apply2(it) as Boolean })
    }

}
