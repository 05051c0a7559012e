/*
 * The WDW warning presenter's dismissal outcome: the stream the dismissal check produces, held so a
 * caller can subscribe to it (DismissalResult; the WDW presenter names it AsyncResult, which
 * elsewhere is a finished value with error and flags: another meaning).
 */
package ndrive

class AsyncSourceAdapter<T : Any>(val source: Observable2<T>)

class DismissalResult<T : Any>(val adapter: AsyncSourceAdapter<T>) {
    fun observe(): Observable2<T> = adapter.source
}
