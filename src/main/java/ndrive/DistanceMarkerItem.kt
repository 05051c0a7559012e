/*
 * The item SessionMapper makes of a present distance marker state; only the wrapped state is known
 * from its caller.
 */
package ndrive

data class DistanceMarkerItem(val state: DistanceMarkerState)
