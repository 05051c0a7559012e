/*
 * Resolves the indexed item through the repository, with null as the second argument, and emits
 * that single result.
 */
package ndrive

class RouteResultListener(val resolver: FavoritesRepository) : PlaceFinderService.Listener {
    override fun onResult(item: IndexedItem): Observable2<GeoPoint2> {
        val result = resolver.resolve(item, null)
        return Observable2.just(result)
    }
}
