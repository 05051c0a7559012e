/*
 * On execute, combines the presenter's event and route streams and subscribes a state observer
 * bound to this binder.
 */
package ndrive

import ndrive.StartStateObserver as StateObserver

class StartBinder(val presenter: NavigationState, val scheduler: MapViewController, val callback: ConnectivityListener) : Executable {
    /** The boot sequence's name for execute. */
    fun start() = execute()

    override fun execute() {
        StreamCombiner.combine(presenter.observeEvents(), presenter.observeRoutes()).subscribe(StateObserver(this, 6))
    }
}
