/*
 * The safety-alerts model the warning presenter drives (the component provides it as the safety
 * alerts service): the hazard currently ahead as a stream, the stream of hazard events, and the
 * active and busy flags the presenter switches as its view attaches and detaches.
 */
package ndrive

interface WarningModel {
    fun setActive(active: Boolean)

    fun setBusy(busy: Boolean)

    /** The hazard ahead, absent while there is none. */
    fun currentHazard(): Observable2<Optional2<RouteHazard>>

    /** Each hazard the model reports, absent when one ends. */
    fun hazardEvents(): Observable2<Optional2<RouteHazard>>

    /** Stores the warning flag under its key (ActionDispatcher's warning-flag kind runs it on the background pool). */
    fun update(key: String, value: Boolean): ResultStream<*>
}
