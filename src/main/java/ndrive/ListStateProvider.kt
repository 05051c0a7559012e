/*
 * Event listener that exposes an alert observer state stream and accepts a selected index.
 */
package ndrive

interface ListStateProvider : EventListener {
    fun observeState(): Observable2<AlertObserverState>

    fun setIndex(position: Int)
}
