/*
 * A search result whose rank the server can change while the search runs; SearchRepository's
 * scans set the new rank in place.
 */
package ndrive

interface RankedSearchResult {
    var rank: Long
}
