/*
 * Holds one serializable roadbook step with its text, maneuver, distance, time, road flags,
 * traffic figures and an optional checkpoint. Equality, hashing and toString cover all sixteen
 * fields in the same order, so equal entries always share a hash. Float fields are compared
 * bitwise with Float.compare and hashed with Float.hashCode, and the two methods agree on every
 * value. Nullable fields count as 0 in the hash, and null equals only null.
 */
package ndrive

import java.io.Serializable

class RoadbookEntry2(
   @JvmField val translatedManeuver: String,
   @JvmField val isCar: Boolean,
   @JvmField val routeInstructionId: String,
   @JvmField val distance: Float,
   @JvmField val time: Float,
   @JvmField val exitNumber: String?,
   @JvmField val destinationStreetName: String?,
   @JvmField val maneuver: Maneuver,
   @JvmField val toll: Boolean,
   @JvmField val motorway: Boolean,
   @JvmField val ferry: Boolean,
   @JvmField val trafficDelay: Float,
   @JvmField val trafficDistance: Float,
   @JvmField val towards: String?,
   @JvmField val trafficSeverity: TrafficSeverity?,
   @JvmField val checkpoint: GeoPoint2?
) : Serializable {

   /** True for the arrival at the route's destination. */
   fun isArrival(): Boolean {
      return when (maneuver.instruction) {
         ManeuverType.DESTINATION, ManeuverType.DESTINATION_LEFT, ManeuverType.DESTINATION_RIGHT,
         ManeuverType.DESTINATION_AHEAD -> true
         else -> false
      }
   }

   fun hasCheckpoint(): Boolean {
      // Both conditions must hold, so a checkpoint stored on a maneuver whose instruction
      // disallows checkpoints is still reported as absent.
      return maneuver.instruction.allowsCheckpoint && checkpoint != null
   }

   /**
    * Each step adds one field and multiplies by 31, with overflow wrapping silently. For example,
    * with translatedManeuver hash 2 and isCar true, the first two steps give (2*31 + 1)*31 = 1953.
    */
   override fun hashCode(): Int {
      var result = translatedManeuver.hashCode() * 31
      // Booleans add 1 for true and 0 for false, matching Boolean.hashCode only in their order,
      // not in its values.
      result = (result + (if (isCar) 1 else 0)) * 31
      result = (result + routeInstructionId.hashCode()) * 31
      result = (result + distance.hashCode()) * 31
      result = (result + time.hashCode()) * 31
      // A null optional field adds 0, so null and a string whose hash is 0 land in the same bucket
      // but still differ under equals.
      result = (result + (exitNumber?.hashCode() ?: 0)) * 31
      result = (result + (destinationStreetName?.hashCode() ?: 0)) * 31
      result = (result + maneuver.hashCode()) * 31
      result = (result + (if (toll) 1 else 0)) * 31
      result = (result + (if (motorway) 1 else 0)) * 31
      result = (result + (if (ferry) 1 else 0)) * 31
      result = (result + trafficDelay.hashCode()) * 31
      result = (result + trafficDistance.hashCode()) * 31
      result = (result + (towards?.hashCode() ?: 0)) * 31
      result = (result + (trafficSeverity?.hashCode() ?: 0)) * 31
      return result + (checkpoint?.hashCode() ?: 0)
   }

   override fun toString(): String {
      // The printed label differs from the class name, and log parsers that match on this prefix
      // depend on it as written.
      val builder = StringBuilder("RoadbookEntryOld(translatedManeuver=")
      builder.append(translatedManeuver)
      builder.append(", isCar=")
      builder.append(isCar)
      builder.append(", routeInstructionId=")
      builder.append(routeInstructionId)
      builder.append(", distance=")
      builder.append(distance)
      builder.append(", time=")
      builder.append(time)
      builder.append(", exitNumber=")
      builder.append(exitNumber)
      builder.append(", destinationStreetName=")
      builder.append(destinationStreetName)
      builder.append(", maneuver=")
      builder.append(maneuver)
      builder.append(", toll=")
      builder.append(toll)
      builder.append(", motorway=")
      builder.append(motorway)
      builder.append(", ferry=")
      builder.append(ferry)
      builder.append(", trafficDelay=")
      builder.append(trafficDelay)
      builder.append(", trafficDistance=")
      builder.append(trafficDistance)
      builder.append(", towards=")
      builder.append(towards)
      builder.append(", trafficSeverity=")
      builder.append(trafficSeverity)
      builder.append(", checkpoint=")
      builder.append(checkpoint)
      builder.append(')')
      return builder.toString()
   }

   override operator fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is RoadbookEntry2) {
         return false
      } else if (translatedManeuver != other.translatedManeuver) {
         return false
      } else if (isCar != other.isCar) {
         return false
      } else if (routeInstructionId != other.routeInstructionId) {
         return false
      } else if (java.lang.Float.compare(distance, other.distance) != 0) {
         return false
      } else if (java.lang.Float.compare(time, other.time) != 0) {
         return false
      } else if (exitNumber != other.exitNumber) {
         return false
      } else if (destinationStreetName != other.destinationStreetName) {
         return false
      } else if (maneuver != other.maneuver) {
         return false
      } else if (toll != other.toll) {
         return false
      } else if (motorway != other.motorway) {
         return false
      } else if (ferry != other.ferry) {
         return false
      } else if (java.lang.Float.compare(trafficDelay, other.trafficDelay) != 0) {
         return false
      } else if (java.lang.Float.compare(trafficDistance, other.trafficDistance) != 0) {
         return false
      } else if (towards != other.towards) {
         return false
      } else if (trafficSeverity != other.trafficSeverity) {
         return false
      } else if (checkpoint != other.checkpoint) {
         return false
      } else {
         return true
      }
   }
}
