/*
 * The options of a routing profile on the engine's route_profile channel (RoutingClient.connect
 * creates the profile, RouteProfileRequest sends them with Set): routing mode and means of
 * transport, which road types are allowed, whether traffic is used, the vehicle's size, load and
 * hazmat class, and turn costs. null leaves an option unset. The four choice fields are sent as
 * their value text. guess: the engine's value names are not in the code; the modes and means of
 * transport the route planner offers (EnumLookup's route types, car or walk) stand under their names
 * in lower case; freeways and hazmat hold no entries yet.
 */
package ndrive

class RouteProfile(
    val mode: Mode,
    val transportation: Transportation,
    val toll: Boolean? = null,
    val motorways: Boolean? = null,
    val ferry: Boolean? = null,
    val unpaved: Boolean? = null,
    val tunnels: Boolean? = null,
    val countryCrossing: Boolean? = null,
    val smallRoads: Boolean? = null,
    val uturns: Boolean? = null,
    val freeways: Freeways? = null,
    val traffic: Boolean? = null,
    val weight: Double? = null,
    val height: Double? = null,
    val width: Double? = null,
    val trailerLength: Double? = null,
    val propaneBottleSize: Double? = null,
    val numAxles: Int? = null,
    val numTrailers: Int? = null,
    val numPropaneBottles: Int? = null,
    val hazmat: Hazmat? = null,
    val useTurnCosts: Boolean? = null
) {
    enum class Mode(val value: String) { FASTEST("fastest"), SHORTEST("shortest") }

    enum class Transportation(val value: String) { CAR("car"), PEDESTRIAN("pedestrian") }

    enum class Freeways(val value: String)

    enum class Hazmat(val value: String)
}
