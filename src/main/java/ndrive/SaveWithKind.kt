/*
 * Saves place over the favorite it resolved to, with the new kind and name; the favorite's id,
 * notes and persistent key are kept, the last update is now.
 */
package ndrive

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class SaveWithKind(val repository: FavoritesRepository, val place: GeoPoint2, val kind: FavoritePlace.Kind, val name: String) :
        Function<FavoritePlace, SingleSource<FavoritePlace>> {
    override fun apply(favorite: FavoritePlace): SingleSource<FavoritePlace> =
            FavoriteWriter(repository).apply(repository.toFavorite(place, kind, favorite.id, name, favorite.notes,
                    System.currentTimeMillis(), favorite.persistentKey))
}
