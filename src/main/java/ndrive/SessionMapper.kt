/*
 * Turns an optional distance marker state into a DistanceMarkerItem, giving null when it is empty
 * or holds null.
 */
package ndrive

object SessionMapper : Function1<Optional2<out DistanceMarkerState?>, DistanceMarkerItem?> {
    override fun invoke(optional: Optional2<out DistanceMarkerState?>): DistanceMarkerItem? =
        optional.orNull()?.let { marker -> DistanceMarkerItem(marker) }
}
