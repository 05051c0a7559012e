/*
 * Groups a destination with the toll, motorway and ferry choices for one trip.
 */
package ndrive

data class TripData( val destination: Destination2,  val useTolls: Boolean,  val useMotorways: Boolean,  val useFerries: Boolean)
