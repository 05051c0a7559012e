/*
 * Writes one favorite as a document of the repository's index (cursor): its id, its point and
 * toJson's data; the stored document comes back as a FavoritePlace through fromRemote.
 */
package ndrive

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class FavoriteWriter(val repository: FavoritesRepository) : Function<FavoritePlace, SingleSource<FavoritePlace>> {
    override fun apply(place: FavoritePlace): SingleSource<FavoritePlace> {
        val index = repository.cursor ?: throw RuntimeException("Null index")
        return ResultStream.toRx(repository.databaseService.requestItem(place.id, index, place.location, repository.toJson(place), ""))
                .map { repository.fromRemote(it, null) }
    }
}
