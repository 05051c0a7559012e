/*
 * Base of the search providers a SearchSource aggregates (geocoder, online POIs, Foursquare,
 * Yelp). A provider that is not ready is left out when the providers are gathered.
 */
package ndrive

abstract class BasePager {
    abstract fun isReady(): Boolean
}
