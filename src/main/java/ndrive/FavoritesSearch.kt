/*
 * Runs one favorites query on the repository's index (lastQuery; none yet fails with "Null
 * indexId", as the history store's IndexQuery does): the text is matched in the given fields near
 * the position, global is passed as the index's unified flag and limit as its size. Each document
 * becomes a FavoritePlace through fromRemote; deleted ones (is_deleted) are kept only when
 * includeDeleted is set.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

class FavoritesSearch(
        val repository: FavoritesRepository,
        val query: String?,
        val position: GeoPoint3?,
        val fields: List<String>,
        val limit: Int?,
        val includeDeleted: Boolean,
        val global: Boolean
) : Function<Unit, Publisher<FavoritePlace>> {
    override fun apply(ready: Unit): Publisher<FavoritePlace> {
        val indexId = repository.lastQuery ?: throw RuntimeException("Null indexId")
        val items: Flowable<IndexedItem> = Observable2.toRx(repository.databaseService.searchItems(
                indexId, query.orEmpty(), position, emptyList(), fields, global, limit))
        return items.map { repository.fromRemote(it, position) }
                .filter { includeDeleted || !it.fromSearch }
    }
}
