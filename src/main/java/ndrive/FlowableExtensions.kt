/*
 * The Flowable operators the favorites store's streams (and the online searches, prepare) use that RxJava 3 names differently or
 * lacks: prepare runs the store's reads off the caller's thread, on the io scheduler (the history
 * store runs its queries the same way, through BlockingUtils.transformer); mapNotNull maps each
 * item and drops those mapped to null; ignoreErrors ends the stream quietly on an error
 * (onErrorComplete).
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

fun <T : Any> Flowable<T>.prepare(): Flowable<T> = subscribeOn(Schedulers.io())

fun <T : Any, R : Any> Flowable<T>.mapNotNull(mapper: (T) -> R?): Flowable<R> =
        concatMapMaybe { item -> mapper(item)?.let { Maybe.just(it) } ?: Maybe.empty() }

fun <T : Any> Flowable<T>.ignoreErrors(): Flowable<T> = onErrorComplete()

/** An RxJava Flowable (the TTS voice manager's licence relay) as the app's Observable2 stream. */
fun <T : Any> Flowable<T>.P(): Observable2<T> = Observable2.fromRx(this)
