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
) : Serializable
