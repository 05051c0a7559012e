/*
 * An immutable, Serializable route suggestion: an enabled flag, plus optional time and distance
 * gains, itinerary identity, distances, times and delays to the checkpoint and to the itinerary
 * end, restriction maps, and legal violations. Anything left unset defaults to null or to an empty
 * collection.
 */
package ndrive

import java.io.Serializable

data class SuggestionState(
    @JvmField val enabled: Boolean,
    @JvmField val timeImprovement: Float? = null,
    @JvmField val distanceImprovement: Float? = null,
    @JvmField val itineraryId: String? = null,
    @JvmField val itineraryName: String? = null,
    @JvmField val crosses: Map<RouteRestrictionType, Float> = emptyMap(),
    @JvmField val violates: Map<RouteRestrictionType, Float> = emptyMap(),
    @JvmField val distanceToItineraryEnd: Float? = null,
    @JvmField val distanceToCheckpoint: Float? = null,
    @JvmField val timeToCheckpoint: Float? = null,
    @JvmField val timeToItineraryEnd: Float? = null,
    @JvmField val delayToCheckpoint: Float? = null,
    @JvmField val delayToItineraryEnd: Float? = null,
    @JvmField val legalViolations: Set<LegalViolationType> = emptySet()
) : Serializable {

    /**
     * The defaults constructor for Java callers (DataMerger), without itineraryId, which stays
     * null: a set bit i of defaults means argument i of the constructor above was left out (Java
     * passes null there) and takes its default.
     */
    constructor(enabled: Boolean, timeImprovement: Float?, distanceImprovement: Float?, itineraryName: String?,
                crosses: Map<RouteRestrictionType, Float>?, violates: Map<RouteRestrictionType, Float>?,
                distanceToItineraryEnd: Float?, distanceToCheckpoint: Float?, timeToCheckpoint: Float?,
                timeToItineraryEnd: Float?, delayToCheckpoint: Float?, delayToItineraryEnd: Float?,
                legalViolations: Set<LegalViolationType>?, defaults: Int) : this(
            enabled, timeImprovement, distanceImprovement, null, itineraryName,
            if (defaults and (1 shl 5) != 0 || crosses == null) emptyMap() else crosses,
            if (defaults and (1 shl 6) != 0 || violates == null) emptyMap() else violates,
            distanceToItineraryEnd, distanceToCheckpoint, timeToCheckpoint, timeToItineraryEnd,
            delayToCheckpoint, delayToItineraryEnd,
            if (defaults and (1 shl 13) != 0 || legalViolations == null) emptySet() else legalViolations)
}
