/*
 * Holds one roadbook instruction: its text, distance, time, exit and street names, toll, motorway
 * and ferry flags, and traffic delay details.
 */
package ndrive

import org.json.JSONObject

/**
 * description, extension and warningJson default to null, so callers may omit them.
 */
data class RoadbookEntry( val routeInstructionId: String,  val instruction: String,  val distance: Float?,  val time: Float?,  val turnNumber: Int?,  val exitNumber: String?,  val destinationStreetName: String?,  val toll: Boolean,  val motorway: Boolean,  val ferry: Boolean,  val trafficDelay: Float?,  val trafficDistance: Float?,  val trafficSeverity: TrafficSeverity?,  val towards: String?,  val destinationStreetNames: List<String>?,  val description: String? = null,  val extension: Float? = null,  val warningJson: JSONObject? = null)
