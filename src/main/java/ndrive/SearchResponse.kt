/*
 * SearchRepository's name for one change the search server sends (see SearchResult).
 */
package ndrive

typealias SearchResponse = SearchResult
