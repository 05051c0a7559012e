/*
 * Turns each change the search server sends into the event SearchRepository's scans fold: an added
 * item is resolved to its typed result (ResultTarget), a new rank becomes a RankTarget and a
 * removal a NameTarget, all keyed by the result id.
 */
package ndrive

class Cor3Sink(private val repository: SearchRepository) : Mapper<SearchResponse, Observable2<SearchRepository.SearchTarget>> {
    override fun apply(t: SearchResponse): Observable2<SearchRepository.SearchTarget> = when (t) {
        is SearchResult.Item -> repository.resolveSearchResult(t.item).map<SearchRepository.SearchTarget> { SearchRepository.SearchTarget.ResultTarget(it) }
        is SearchResult.Rank -> Observable2.just(SearchRepository.SearchTarget.RankTarget(t.id, t.rankChange))
        is SearchResult.Remove -> Observable2.just(SearchRepository.SearchTarget.NameTarget(t.id))
    }
}
