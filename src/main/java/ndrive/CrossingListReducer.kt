/*
 * Folds the events of a crossing search into the crossings found so far, as SearchRepository's other
 * scans fold theirs: a name target removes the entries with that id, a result target appends the
 * crossing after the matcher has tied it to the street searched on, and a rank target sets the new
 * rank on matching ranked entries.
 */
package ndrive

class CrossingListReducer(private val matcher: (CrossingItem) -> CrossingItem) : Combiner {
    @Suppress("UNCHECKED_CAST")
    override fun combine(first: Any?, second: Any?): Any? {
        val list = first as List<GeoPoint2>
        return when (val target = second as SearchRepository.SearchTarget) {
            is SearchRepository.SearchTarget.NameTarget -> list.filter { it.id != target.key }
            is SearchRepository.SearchTarget.ResultTarget -> list + matcher(target.result as CrossingItem)
            is SearchRepository.SearchTarget.RankTarget -> list.map { entry ->
                if (entry is RankedSearchResult && entry.id == target.key) entry.rank = target.rank
                entry
            }
        }
    }
}
