/*
 * Switches a visibility flag to a stream: while the flag is true the stream factory builds is
 * followed, while it is false nothing is emitted. Built by MapLockPresenter.visibleSource (kind 4,
 * the only kind callers pass) for each factory it is given.
 */
package ndrive

class DeferredSource<E>(val factory: () -> Observable<E>, val owner: Any, val kind: Int) : Mapper<Boolean, Observable<E>> {
    override fun apply(visible: Boolean): Observable<E> = if (visible) factory() else Observable.empty()
}
