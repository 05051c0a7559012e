/*
 * PlacesApi's names for the local index types, as ApiAdapter forwards them: a category is an index
 * (IndexCategory), a result a document (IndexedItem), an area the document's point; streams are
 * the app's Observable2 and writes/deletes the app's completable (RequestContext).
 */
package ndrive

typealias PlaceCategory = IndexCategory
typealias PlaceResult = IndexedItem
typealias GeoArea = GeoPoint
typealias RxStream<T> = Observable2<T>
typealias RxCompletable = RequestContext
