/*
 * Source that fetches a query result for a query string and its options.
 */
package ndrive

internal interface ItemSource2 {
    fun fetch(query: String, params: QueryOptions): k74<QueryResult>
}
