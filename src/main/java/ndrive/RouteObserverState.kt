/*
 * Holds one snapshot of 41 route-tracking values, all immutable except maneuver, which is a var.
 * Every constructor parameter has a default (null, false, 0L or an empty list), so a caller can
 * set only the fields it knows and still compare snapshots by value. equals, hashCode and toString
 * are written by hand, and each walks all properties in declaration order, so adding a property
 * means adding it to all three as well as the constructor. Java serialization of an instance
 * succeeds only when every non-null object it references, such as StreetInfo2, Maneuver, GeoPoint
 * and the list elements, is serializable too.
 */
package ndrive

import java.io.Serializable

/**
 * Because defaults cover every parameter, RouteObserverState() is a valid empty snapshot whose
 * lists are empty rather than null, so consumers can iterate them without null checks.
 */
class RouteObserverState(
    @JvmField val lastMessageRaw: String? = null,
    val reroutingRecommended: Boolean = false,
    val lastRouteInstructionId: String? = null,
    val currentSpeed: Float? = null,
    val speedLimit: Float? = null,
    val isTruckSpeedLimit: Boolean = false,
    val destinationStreetInfo: List<StreetInfo2> = emptyList(),
    val currentStreetInfo: List<StreetInfo2> = emptyList(),
    val countryCode: String? = null,
    val tunnelMode: Boolean = false,
    var maneuver: Maneuver? = null,
    val instructionVisibilityCount: Int? = null,
    val translatedManeuver: String? = null,
    val followingInstructions: List<InstructionInfo> = emptyList(),
    val distanceToInstruction: Float? = null,
    @JvmField val distanceToDestination: Float? = null,
    val delayToDestination: Float? = null,
    @JvmField val timeToDestination: Float? = null,
    val timeToInstruction: Float? = null,
    val progressToInstruction: Float? = null,
    val lanes: List<LaneInfo> = emptyList(),
    val towardsInfo: TowardsInfo? = null,
    val activeSignposts: List<String> = emptyList(),
    val inactiveSignposts: List<String> = emptyList(),
    val shouldAbortNavigation: Boolean = false,
    val isUTurnRecommended: Boolean = false,
    val gpsSignalLost: Boolean = false,
    val currentAreaId: String? = null,
    val currentEdgeId: String? = null,
    val nextIntersectionStreets: List<List<String>> = emptyList(),
    val tollRoad: Boolean = false,
    val movingTime: Long = 0L,
    val stoppedTime: Long = 0L,
    val totalDistance: Long = 0L,
    val travelledDistance: Float? = null,
    val activeJunctionViews: List<String> = emptyList(),
    val lastKnownLocation: GeoPoint? = null,
    val lastKnownOrientation: Float? = null,
    val snapCourseOverGround: Float? = null,
    val timeZone: String? = null,
    val dstObserved: String? = null
) : Serializable {
    /** The snapshot itself, as FunctionDispatcher kind 4 (no caller builds it) reads it (guess: no other value fits). */
    @Transient @JvmField val value: RouteObserverState = this

    /**
     * The phone navigation screen's readings of a snapshot: a location while the GPS signal is
     * not lost (the automotive screen shows its waiting-for-GPS view on gpsSignalLost), and a
     * speed once one is reported.
     */
    val hasLocation: Boolean get() = !gpsSignalLost
    val hasSpeed: Boolean get() = currentSpeed != null
    /**
     * The signpost loader's readings (DelegateHandler kind 11, which nothing constructs): the active
     * signposts, the current area as the map key and the last known location. guess: by the names.
     */
    val signpostKeys: List<String> get() = activeSignposts
    val mapKey: String? get() = currentAreaId
    val position: ValueHolder<GeoPoint?> get() = ValueHolder(lastKnownLocation)
    /** Whether the position is being tracked (a last known location is reported); the navigation screen's return-to-location view shows then. */
    val isTracking: Boolean get() = lastKnownLocation != null
    /** Whether tracking is active (read from Java as a field); the same reading as isTracking. */
    @JvmField val active: Boolean = lastKnownLocation != null
    /** The heading the pedestrian compass turns to (lastKnownOrientation); north while none is reported. */
    val bearing: Float get() = lastKnownOrientation ?: 0f

    // Floats are compared as boxed objects (equals), not with IEEE semantics
    override fun equals(other: Any?): Boolean {
        // The identity check skips comparing 41 properties when an instance is compared with
        // itself.
        if (this === other) return true
        // A null or any other type is never equal, and since the class is final no subclass can
        // break symmetry.
        if (other !is RouteObserverState) return false
        // Because Floats are boxed here, NaN equals NaN and 0.0f differs from -0.0f, which matches
        // the Float hashes used in hashCode. Lists compare element by element in order, so the
        // same signposts in another order are unequal, and maneuver is compared at its current
        // value.
        return lastMessageRaw == other.lastMessageRaw && reroutingRecommended == other.reroutingRecommended && lastRouteInstructionId == other.lastRouteInstructionId && (currentSpeed as Any?) == other.currentSpeed && (speedLimit as Any?) == other.speedLimit && isTruckSpeedLimit == other.isTruckSpeedLimit && destinationStreetInfo == other.destinationStreetInfo && currentStreetInfo == other.currentStreetInfo && countryCode == other.countryCode && tunnelMode == other.tunnelMode && maneuver == other.maneuver && instructionVisibilityCount == other.instructionVisibilityCount && translatedManeuver == other.translatedManeuver && followingInstructions == other.followingInstructions && (distanceToInstruction as Any?) == other.distanceToInstruction && (distanceToDestination as Any?) == other.distanceToDestination && (delayToDestination as Any?) == other.delayToDestination && (timeToDestination as Any?) == other.timeToDestination && (timeToInstruction as Any?) == other.timeToInstruction && (progressToInstruction as Any?) == other.progressToInstruction && lanes == other.lanes && towardsInfo == other.towardsInfo && activeSignposts == other.activeSignposts && inactiveSignposts == other.inactiveSignposts && shouldAbortNavigation == other.shouldAbortNavigation && isUTurnRecommended == other.isUTurnRecommended && gpsSignalLost == other.gpsSignalLost && currentAreaId == other.currentAreaId && currentEdgeId == other.currentEdgeId && nextIntersectionStreets == other.nextIntersectionStreets && tollRoad == other.tollRoad && movingTime == other.movingTime && stoppedTime == other.stoppedTime && totalDistance == other.totalDistance && (travelledDistance as Any?) == other.travelledDistance && activeJunctionViews == other.activeJunctionViews && lastKnownLocation == other.lastKnownLocation && (lastKnownOrientation as Any?) == other.lastKnownOrientation && (snapCourseOverGround as Any?) == other.snapCourseOverGround && timeZone == other.timeZone && dstObserved == other.dstObserved
    }
    // Uses the usual 31-multiplier accumulation over the same 41 properties that equals compares,
    // so snapshots that are equal under equals hash alike, and a null adds 0.
    override fun hashCode(): Int {
        var result = lastMessageRaw?.hashCode() ?: 0
        // Booleans add 1 or 0 rather than Boolean.hashCode's 1231 or 1237, and either choice is
        // consistent with equals.
        result = 31 * result + (if (reroutingRecommended) 1 else 0)
        result = 31 * result + (lastRouteInstructionId?.hashCode() ?: 0)
        // The boxed Float hash is built from the float's bits, so 0.0f and -0.0f add different
        // values, in agreement with equals.
        result = 31 * result + (currentSpeed?.hashCode() ?: 0)
        result = 31 * result + (speedLimit?.hashCode() ?: 0)
        result = 31 * result + (if (isTruckSpeedLimit) 1 else 0)
        // An empty list hashes to 1, so for a default instance the first six steps leave 0, this
        // step makes it 1, and the next gives 31 × 1 + 1 = 32.
        result = 31 * result + destinationStreetInfo.hashCode()
        result = 31 * result + currentStreetInfo.hashCode()
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (if (tunnelMode) 1 else 0)
        // maneuver is the only var, so reassigning it changes this hash, and a snapshot held in a
        // hash-based collection must not have maneuver reassigned.
        result = 31 * result + (maneuver?.hashCode() ?: 0)
        result = 31 * result + (instructionVisibilityCount?.hashCode() ?: 0)
        result = 31 * result + (translatedManeuver?.hashCode() ?: 0)
        result = 31 * result + followingInstructions.hashCode()
        result = 31 * result + (distanceToInstruction?.hashCode() ?: 0)
        result = 31 * result + (distanceToDestination?.hashCode() ?: 0)
        result = 31 * result + (delayToDestination?.hashCode() ?: 0)
        result = 31 * result + (timeToDestination?.hashCode() ?: 0)
        result = 31 * result + (timeToInstruction?.hashCode() ?: 0)
        result = 31 * result + (progressToInstruction?.hashCode() ?: 0)
        result = 31 * result + lanes.hashCode()
        result = 31 * result + (towardsInfo?.hashCode() ?: 0)
        result = 31 * result + activeSignposts.hashCode()
        result = 31 * result + inactiveSignposts.hashCode()
        result = 31 * result + (if (shouldAbortNavigation) 1 else 0)
        result = 31 * result + (if (isUTurnRecommended) 1 else 0)
        result = 31 * result + (if (gpsSignalLost) 1 else 0)
        result = 31 * result + (currentAreaId?.hashCode() ?: 0)
        result = 31 * result + (currentEdgeId?.hashCode() ?: 0)
        // Nested lists hash their inner lists in order, so the grouping of streets matters as well
        // as the names.
        result = 31 * result + nextIntersectionStreets.hashCode()
        result = 31 * result + (if (tollRoad) 1 else 0)
        // Long.hashCode folds the high and low 32 bits together with xor, so 5L adds 5 and values
        // beyond Int range still spread.
        result = 31 * result + movingTime.hashCode()
        result = 31 * result + stoppedTime.hashCode()
        result = 31 * result + totalDistance.hashCode()
        result = 31 * result + (travelledDistance?.hashCode() ?: 0)
        result = 31 * result + activeJunctionViews.hashCode()
        result = 31 * result + (lastKnownLocation?.hashCode() ?: 0)
        result = 31 * result + (lastKnownOrientation?.hashCode() ?: 0)
        result = 31 * result + (snapCourseOverGround?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        result = 31 * result + (dstObserved?.hashCode() ?: 0)
        // Intermediate products overflow silently, so the result may be negative.
        return result
    }
    // String concatenation prints null properties as the word null and lists through their own
    // toString, so a default snapshot shows, for example, lanes=[] and speedLimit=null.
    override fun toString(): String = "RouteObserverState(lastMessageRaw=" + lastMessageRaw + ", reroutingRecommended=" + reroutingRecommended + ", lastRouteInstructionId=" + lastRouteInstructionId + ", currentSpeed=" + currentSpeed + ", speedLimit=" + speedLimit + ", isTruckSpeedLimit=" + isTruckSpeedLimit + ", destinationStreetInfo=" + destinationStreetInfo + ", currentStreetInfo=" + currentStreetInfo + ", countryCode=" + countryCode + ", tunnelMode=" + tunnelMode + ", maneuver=" + maneuver + ", instructionVisibilityCount=" + instructionVisibilityCount + ", translatedManeuver=" + translatedManeuver + ", followingInstructions=" + followingInstructions + ", distanceToInstruction=" + distanceToInstruction + ", distanceToDestination=" + distanceToDestination + ", delayToDestination=" + delayToDestination + ", timeToDestination=" + timeToDestination + ", timeToInstruction=" + timeToInstruction + ", progressToInstruction=" + progressToInstruction + ", lanes=" + lanes + ", towardsInfo=" + towardsInfo + ", activeSignposts=" + activeSignposts + ", inactiveSignposts=" + inactiveSignposts + ", shouldAbortNavigation=" + shouldAbortNavigation + ", isUTurnRecommended=" + isUTurnRecommended + ", gpsSignalLost=" + gpsSignalLost + ", currentAreaId=" + currentAreaId + ", currentEdgeId=" + currentEdgeId + ", nextIntersectionStreets=" + nextIntersectionStreets + ", tollRoad=" + tollRoad + ", movingTime=" + movingTime + ", stoppedTime=" + stoppedTime + ", totalDistance=" + totalDistance + ", travelledDistance=" + travelledDistance + ", activeJunctionViews=" + activeJunctionViews + ", lastKnownLocation=" + lastKnownLocation + ", lastKnownOrientation=" + lastKnownOrientation + ", snapCourseOverGround=" + snapCourseOverGround + ", timeZone=" + timeZone + ", dstObserved=" + dstObserved + ")"
}
