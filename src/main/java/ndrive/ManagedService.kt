/*
 * A service that serves the results of one provider and can look a result of its own up again:
 * loadDetails gives the result with its full details, findAroundResult finds the same place among
 * the results near it.
 */
package ndrive

interface ManagedService {
    /** The provider whose results this service serves. */
    val backend: ScheduleProvider

    fun loadDetails(w: GeoPoint2): Observable2<GeoPoint2>

    fun findAroundResult(w: GeoPoint2): ResultStream<out GeoPoint2>
}
