/*
 * Ties each crossing a search finds to the street it was searched on (ConfigApplier), under the name
 * SearchRepository builds it by.
 */
package ndrive

typealias CrossingMatcher = ConfigApplier
