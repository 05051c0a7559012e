/*
 * The engine's distance marker observer as DistanceMarkerModule serves it: start begins observing
 * and emits the current distance marker, empty while there is none.
 */
package ndrive

interface DistanceMarkerService {
    fun start(): Observable2<Optional2<DistanceMarkerState>>
}

/** The name NavigationMonitor.getRouteSettings gives the observer it creates. */
typealias DistanceMarkerObserver = DistanceMarkerService
