/*
 * An immutable, Serializable route suggestion: an enabled flag, plus optional time and distance
 * gains, itinerary identity, distances, times and delays to the checkpoint and to the itinerary
 * end, restriction maps, and legal violations. Anything left unset defaults to null or to an empty
 * collection.
 */
package ndrive

import java.io.Serializable

data class SuggestionState(
    val enabled: Boolean,
    val timeImprovement: Float? = null,
    val distanceImprovement: Float? = null,
    val itineraryId: String? = null,
    val itineraryName: String? = null,
    val crosses: Map<RouteRestrictionType, Float> = emptyMap(),
    val violates: Map<RouteRestrictionType, Float> = emptyMap(),
    val distanceToItineraryEnd: Float? = null,
    val distanceToCheckpoint: Float? = null,
    val timeToCheckpoint: Float? = null,
    val timeToItineraryEnd: Float? = null,
    val delayToCheckpoint: Float? = null,
    val delayToItineraryEnd: Float? = null,
    val legalViolations: Set<LegalViolationType> = emptySet()
) : Serializable
