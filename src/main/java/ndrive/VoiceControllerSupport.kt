/*
 * Stream and map helpers VoiceController calls by these names: combineFlows pairs the latest
 * values of two streams, unique drops a value equal to the one before it, toJsonMap copies the
 * entries in their order for JsonObjectWrapper.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

fun <A : Any, B : Any> combineFlows(first: Observable2<A>, second: Observable2<B>): Observable2<Pair<A, B>> =
    Observable2.fromRx(Flowable.combineLatest(Observable2.toRx(first), Observable2.toRx(second)) { a, b -> Pair(a, b) })

fun <T : Any> Flowable<T>.unique(): Observable2<T> = Observable2.fromRx(distinctUntilChanged())

fun toJsonMap(values: Map<String, Any?>): Map<String, Any?> = LinkedHashMap(values)
