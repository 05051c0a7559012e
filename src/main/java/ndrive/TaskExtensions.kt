/*
 * Helpers the warning presenter builds its streams with: asTask turns any StreamSource into an
 * Observable2, and distinctBy drops an item whose key equals the key of the item before it.
 */
package ndrive

object TaskExtensions {
    @JvmStatic
    fun <T> asTask(source: StreamSource<T>): Observable2<T> = Observable2.wrap(source)

    @JvmStatic
    fun <T, K> distinctBy(source: StreamSource<T>, keySelector: (T) -> K): Observable2<T> =
        Observable2.fromRx(Observable2.toRx(source).distinctUntilChanged { previous: T, item: T -> keySelector(previous) == keySelector(item) })
}
