/*
 * The engine's route observer: an engine object whose observeState streams the changes of the
 * route's state (its steps and instructions).
 */
package ndrive

interface StateSource : EventListener {
    fun observeState(): Observable2<RouteObserverStateDeltas>
}
