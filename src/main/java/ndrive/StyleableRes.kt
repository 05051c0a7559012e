/*
 * Stream helpers called through StyleableRes: share gives one upstream subscription to every
 * subscriber, combineLatest triples the latest items of three streams once all have emitted.
 */
package ndrive

import kotlinx.coroutines.cancel

object StyleableRes {

    /**
     * The progress-indicator attribute array that CircularIndicatorBase reads by index (track
     * thickness 8, corner radius 7, show 4 and hide 1 behaviour, indicator colour 2, track colour 6
     * in Material's own order): Material's BaseProgressIndicator styleable.
     */
    @JvmField
    val CIRCULAR_PROGRESS_INDICATOR: IntArray = com.google.android.material.R.styleable.BaseProgressIndicator

    @JvmStatic
    fun <T> share(source: StreamSource<T>): Observable2<T> = Observable2.wrap(source).share()

    @JvmStatic
    fun <A : Any, B : Any, C : Any> combineLatest(first: StreamSource<A>, second: StreamSource<B>, third: StreamSource<C>): Observable2<Triple<A, B, C>> =
        Observable2.fromRx(
            io.reactivex.rxjava3.core.Flowable.combineLatest<A, B, C, Triple<A, B, C>>(
                Observable2.toRx(first), Observable2.toRx(second), Observable2.toRx(third),
                io.reactivex.rxjava3.functions.Function3<A, B, C, Triple<A, B, C>> { a, b, c -> Triple(a, b, c) }
            )
        )

    /** StreamUtils.combineWith under the name the download notification service pairs two streams by. */
    @JvmStatic
    fun <A, B> combine(first: StreamSource<A>, second: StreamSource<B>): Observable2<Pair<A, B>> =
        StreamUtils.combineWith(first, second)

    /** The source without items equal to the one before. */
    @JvmStatic
    fun <T> distinctValues(source: StreamSource<T>): Observable2<T> = Observable2.wrap(source).distinctUntilChanged()

    /** Each item through mapper, the null results dropped (StreamUtils.mapOptional, then filterPresent). */
    @JvmStatic
    fun <T, R> mapNotNull(source: StreamSource<T>, mapper: (T) -> R?): Observable2<R> =
        StreamUtils.filterPresent(StreamUtils.mapOptional(Observable2.wrap(source), mapper))

    /**
     * The source with its error written to the log under tag at priority (android.util.Log's
     * levels: 6 is ERROR); with complete set the stream then ends quietly instead of failing.
     */
    @JvmStatic
    fun <T : Any> logErrors(source: StreamSource<T>, tag: String, complete: Boolean, priority: Int): Observable2<T> =
        Observable2.fromRx(Observable2.toRx(source)
            .doOnError { android.util.Log.println(priority, tag, android.util.Log.getStackTraceString(it)) }
            .let { if (complete) it.onErrorComplete() else it })

    /** Cancels a coroutine scope with the work started in it (a presenter's, when it is destroyed). */
    @JvmStatic
    fun release(scope: kotlinx.coroutines.CoroutineScope) = scope.cancel()

    /** Pushes one Unit into a signal processor (DeferredCall's licence update signal). */
    @JvmStatic
    fun release(subject: org.reactivestreams.Subscriber<Unit>) = subject.onNext(Unit)

    /** Pushes one Unit into a signal subject (a licence manager's reset subject). */
    @JvmStatic
    fun signal(subject: io.reactivex.rxjava3.subjects.Subject<Unit>) = subject.onNext(Unit)
}
