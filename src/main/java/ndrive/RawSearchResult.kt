/*
 * SearchRepository's name for one decoded search record before it becomes a typed result (see
 * SearchItem).
 */
package ndrive

typealias RawSearchResult = SearchItem
