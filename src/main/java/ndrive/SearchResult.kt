/*
 * One change the search server sends for a running query: an item added to the results, a new
 * rank for an item already listed, or the removal of an item by its id.
 */
package ndrive

sealed class SearchResult {
    data class Item(val item: TimeValue) : SearchResult()

    data class Rank(val id: String, val rankChange: Long) : SearchResult()

    data class Remove(val id: String) : SearchResult()
}
