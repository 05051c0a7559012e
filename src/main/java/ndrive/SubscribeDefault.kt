/*
 * Subscribes to a stream with an item handler and an error handler (the update check's fetch of
 * the latest release).
 */
package ndrive

fun <T> subscribeDefault(source: Observable2<T>, onError: (Throwable) -> Unit, onNext: (T) -> Unit): Disposable =
    source.subscribe(Consumer<T> { onNext(it) }, Consumer<Throwable> { onError(it) })
