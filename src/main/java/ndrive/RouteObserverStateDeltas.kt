/*
 * Carries one partial update of route-guidance state. Every property is nullable and defaults to
 * null, so an instance built with named arguments holds only the values it sets and leaves the
 * rest null. The data class supplies value equality, copy and component functions over all these
 * properties, and the class implements Serializable.
 */
package ndrive

import java.io.Serializable

/**
 * Null on a property means this delta carries no value for it. instruction adds a second level,
 * since its Optional2 can itself be absent, so a null instruction and an absent one are distinct
 * states.
 */
data class RouteObserverStateDeltas(
    val rawMessage: String? = null,
    val routeInstructionId: String? = null,
    val currentSpeed: Float? = null,
    val legalSpeedLimit: Float? = null,
    val isTruckSpeedLimit: Boolean? = null,
    val destinationStreetInfo: List<StreetInfo>? = null,
    val currentStreetInfo: List<StreetInfo>? = null,
    val countryCode: String? = null,
    val instructionVisibilityCount: Int? = null,
    val tunnelMode: Boolean? = null,
    val instruction: Optional2<ManeuverType>? = null,
    val turnNumber: Int? = null,
    val followingInstructions: List<InstructionInfo>? = null,
    val distanceToInstruction: Float? = null,
    val distanceToDestination: Float? = null,
    val delayToDestination: Float? = null,
    val timeToDestination: Float? = null,
    val timeToInstruction: Float? = null,
    val progressToInstruction: Float? = null,
    val laneInfo: List<LaneInfo>? = null,
    val towardsInfo: TowardsInfo? = null,
    val activeSignposts: List<String>? = null,
    val inactiveSignposts: List<String>? = null,
    val shouldAbortNavigation: Boolean? = null,
    val uTurnRecommended: Boolean? = null,
    val gpsSignalLost: Boolean? = null,
    val reroutingRecommended: Boolean? = null,
    val distanceToInstructions: List<Float>? = null,
    val currentAreaId: String? = null,
    val currentEdgeId: String? = null,
    val nextIntersectionStreets: List<List<String>>? = null,
    val tollRoad: Boolean? = null,
    val movingTime: Long? = null,
    val stoppedTime: Long? = null,
    val totalDistance: Long? = null,
    val travelledDistance: Float? = null,
    val activeJunctionViews: List<String>? = null,
    val lastKnownLocation: GeoPoint? = null,
    val lastKnownOrientation: Float? = null,
    val snapCourseOverGround: Float? = null,
    val timeZone: String? = null,
    val dstObserved: String? = null,
) : Serializable {

}
