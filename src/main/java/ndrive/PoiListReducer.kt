/*
 * The names PoiResultReducer was written with for the results it folds, and the name SearchRepository
 * builds it by for its POI searches.
 */
package ndrive

typealias AbstractSearchResult = GeoPoint2
typealias UpdatableSearchResult = RankedSearchResult
typealias Cor3PoiSearchResult = PoiSearchResult
typealias PoiListReducer = PoiResultReducer<Any?, Any?, Any?>
