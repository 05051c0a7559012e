/*
 * Stream helpers that CitsEventController.reset calls unqualified: combine joins the session's
 * C-ITS config, the licence changes and the route's country code into one stream of their latest
 * values, and mapWith maps a stream through a plain Kotlin function.
 */
package ndrive

import org.reactivestreams.Publisher

/** The latest value of each of the three sources, again whenever one of them emits. */
@Suppress("UNCHECKED_CAST")
fun <A : Any, B : Any, C : Any> combine(first: StreamSource<A>, second: Publisher<B>, third: StreamSource<out C?>): Observable2<Triple<A, B, C>> =
    Observable2.fromRx(
        io.reactivex.rxjava3.core.Flowable.combineLatest<A, B, C, Triple<A, B, C>>(
            Observable2.toRx(first), second, Observable2.toRx(third) as Publisher<C>,
            io.reactivex.rxjava3.functions.Function3<A, B, C, Triple<A, B, C>> { a, b, c -> Triple(a, b, c) }
        )
    )

/** map with a Kotlin function in place of a Mapper. */
fun <T, R> Observable2<T>.mapWith(function: (T) -> R): Observable2<R> = map(Mapper<T, R> { function(it) })
