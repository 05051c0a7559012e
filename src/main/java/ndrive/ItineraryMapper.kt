/*
 * What a routing session holds to read itinerary replies; RoutingClient hands it a SignpostParser.
 * No member is called on it yet.
 */
package ndrive

interface ItineraryMapper
