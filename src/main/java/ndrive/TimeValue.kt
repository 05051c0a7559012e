/*
 * Base of the ranked search results (areas, countries, coordinates, POI categories and amenities):
 * each has a text, its key, and can be copied with another rank through withOffset.
 */
package ndrive

abstract class TimeValue : SearchItem {
    abstract val text: String

    abstract fun withOffset(l: Long): TimeValue
}
