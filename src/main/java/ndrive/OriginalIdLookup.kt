/*
 * The favorite stored for this original id (searched in the original_id field, deleted ones left
 * out); fails with NoSuchElementException when there is none.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class OriginalIdLookup(val repository: FavoritesRepository, val originalId: String) : Function<Unit, SingleSource<FavoritePlace>> {
    override fun apply(ready: Unit): SingleSource<FavoritePlace> =
            Flowable.fromPublisher(FavoritesSearch(repository, originalId, null, listOf("original_id"), null, false, true).apply(ready))
                    .filter { it.originalId == originalId }
                    .firstOrError()
}
