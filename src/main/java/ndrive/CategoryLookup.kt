/*
 * Looks a POI category up by id for SearchRepository, deferred until subscription: the cached
 * category, or the visible category tiles the engine gives for it (CallableTask's kind 1 job, which
 * also caches what it finds).
 */
package ndrive

class CategoryLookup(private val repository: SearchRepository, private val query: String?, private val kind: Int) : Callable2<StreamSource<CorPoiCategory>> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): StreamSource<CorPoiCategory> = CallableTask(repository, query, kind).call() as StreamSource<CorPoiCategory>
}
