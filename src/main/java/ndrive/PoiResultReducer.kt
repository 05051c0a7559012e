/*
 * Applies one search change to a result list: a name target removes matching ids, a rank target
 * sets the rank on matching updatable results, and a result target appends a result. Any other
 * target type throws.
 */
package ndrive

class PoiResultReducer<T1, T2, R> : Combiner {
    override fun combine(p0 : Any?, p1 : Any?) : Any? {
        val results : List<AbstractSearchResult> = p0 as List<AbstractSearchResult>
        val action : SearchRepository.SearchTarget = p1 as SearchRepository.SearchTarget
        val combined : List<AbstractSearchResult>
        if (action is SearchRepository.SearchTarget.NameTarget) {
            combined = results.filter { it.id != action.id }
        }
        else if (action is SearchRepository.SearchTarget.RankTarget) {
            combined = results.map {
                if (it is UpdatableSearchResult && it.id == action.id) {
                    // This changes the shared result object in place, so the input list sees the
                    // new rank too; only the outer list is new.
                    it.rank = action.rank
                }
                it
            }
        }
        else if (action is SearchRepository.SearchTarget.ResultTarget) {
            // The appended value must be a Cor3PoiSearchResult, or the cast throws; the input list
            // is left unchanged.
            combined = results + (action.result as Cor3PoiSearchResult)
        }
        else {
            throw NoWhenBranchMatchedException()
        }
        return combined as R
    }
}
