/*
 * Serializable value holding a distance marker's id, distance text and unit.
 */
package ndrive

import java.io.Serializable

data class DistanceMarkerState (
    val id: String,
    val distanceValue: String,
    val unitOfMeasure: UnitOfMeasure
) : Serializable {
    /** The unit as an int-kept enum value (ArrayUtils: 1 + ordinal), as RouteEventParser builds it. */
    constructor(id: String, distanceValue: String, unitOfMeasure: Int) :
            this(id, distanceValue, UnitOfMeasure.values()[ArrayUtils.ordinal(unitOfMeasure)])

    /** id under the name RouteEventParser reads it by. */
    @JvmField
    val markerId: String = id
}
