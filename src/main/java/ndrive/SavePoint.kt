/*
 * Saves place as the home (isHome) or work point in place of the stored point: the stored point's
 * id, name, notes and persistent key are kept, the last update is now.
 */
package ndrive

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class SavePoint(val repository: FavoritesRepository, val place: GeoPoint2, val isHome: Boolean) :
        Function<FavoritePlace, SingleSource<FavoritePlace>> {
    override fun apply(point: FavoritePlace): SingleSource<FavoritePlace> {
        val kind = if (isHome) FavoritePlace.Kind.HOME else FavoritePlace.Kind.WORK
        return FavoriteWriter(repository).apply(repository.toFavorite(place, kind, point.id, point.name, point.notes,
                System.currentTimeMillis(), point.persistentKey).also { if (place is FavoritePlace) it.originalName = place.originalName }) // a favourite's title is its own name ("HOME")
    }
}
