/*
 * Holds one shared search format for crossing results that requests every SearchResultField entry.
 */
package ndrive

object CrossingDefaults {
    val searchFormat = SearchFormat(ResultType.CROSSING, SearchResultField.entries.toTypedArray())

}
