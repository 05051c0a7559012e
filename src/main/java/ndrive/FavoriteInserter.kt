/*
 * Writes the place: over the stored document when its id exists already, otherwise as a new
 * favorite under a fresh random id (randomCode).
 */
package ndrive

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class FavoriteInserter(val place: FavoritePlace, val repository: FavoritesRepository) :
        Function<Optional2<FavoritePlace>, SingleSource<FavoritePlace>> {
    override fun apply(existing: Optional2<FavoritePlace>): SingleSource<FavoritePlace> {
        val writer = FavoriteWriter(repository)
        if (existing.isPresent) {
            return writer.apply(place)
        }
        return writer.apply(repository.toFavorite(place, place.kind, repository.randomCode(), place.name, place.notes,
                place.lastUpdate, place.persistentKey))
    }
}
