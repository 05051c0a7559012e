/*
 * Serializable value holding a distance marker's id, distance text and unit.
 */
package ndrive

import java.io.Serializable

data class DistanceMarkerState (
    val id: String,
    val distanceValue: String,
    val unitOfMeasure: UnitOfMeasure
) : Serializable
