/*
 * The online POI source (ItemSource3: search online POIs around a centre, load one POI's details
 * by id) under the name the online POI search takes it by, and the mapper that search merges the
 * loaded details into the place with: TaskMapper kind 0 (owner, place, 0).
 */
package ndrive

typealias SuggestionSource = ItemSource3

typealias OnlinePoiLoader = TaskMapper
