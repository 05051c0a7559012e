/*
 * Lists the restriction kinds a route can honour, from road features such as tolls or ferries to
 * vehicle size, load and type limits.
 */
package ndrive

/** Supported restriction rules in route planning. */
enum class RouteRestrictionType {

    TOLLS,

    MOTORWAYS,

    FERRIES,

    UNPAVED,

    FREEWAYS,

    TUNNELS,

    SMALL_ROADS,

    COUNTRY_CROSSING,

    U_TURNS,

    HEIGHT,

    MAX_AXEL_COUNT,

    WIDTH,

    PROPANE_SIZE,

    PROPANE_COUNT,

    NO_RV,

    NO_TRUCK,

    WEIGHT,

    TRAILER_LENGTH,

    NUM_TRAILERS,

    TRAILER_102,

    HAZMAT,
}
