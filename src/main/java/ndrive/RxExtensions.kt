/*
 * Small stream helpers shared by the license and search code: signal pushes a Unit into a
 * processor, startWithSignal makes a Unit stream fire once at subscription, mapToOptional maps a
 * single value into an optional one, flattenToTask emits a single list's items one by one,
 * logErrors logs a stream's error on its way to the subscriber, and subscribeSingle subscribes
 * with an error handler first and a success handler second.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import org.reactivestreams.Subscriber

object RxExtensions {
    val logger: Logger2 = AppLog.tagFor(this).build()

    fun signal(subject: Subscriber<Unit>) {
        subject.onNext(Unit)
    }

    fun startWithSignal(source: Flowable<Unit>): Flowable<Unit> = source.startWithItem(Unit)

    fun <T : Any, R> mapToOptional(source: Single<T>, mapper: (T) -> R?): Single<Optional2<R>> =
        source.map { Optional2.ofNullable(mapper(it)) }

    fun <T : Any> flattenToTask(source: ResultStream<List<T>>): Observable2<T> =
        Observable2.fromRx(ResultStream.toRx(source).flattenAsFlowable<T> { it })

    fun <T> logErrors(source: Observable2<T>): Observable2<T> =
        source.doOnEach({ }, { logger.errorThrowable(it) }, object : Action { override fun run() {} })

    fun <T : Any> subscribeSingle(source: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
        source.subscribe(onSuccess, onError)

    /** The same for the app's single-result stream (MapPauseCallbacks saves the camera through it). */
    fun <T : Any> subscribeSingle(source: ResultStream<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
        subscribeSingle(ResultStream.toRx(source), onError, onSuccess)
}
