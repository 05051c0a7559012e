/*
 * The stored points of one kind (home or work), deleted ones included, so PointListFilter can see
 * whether the newest of them was removed.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

class PointSearch(val repository: FavoritesRepository, val kind: FavoritePlace.Kind, val position: GeoPoint3?) :
        Function<Unit, Publisher<FavoritePlace>> {
    override fun apply(ready: Unit): Publisher<FavoritePlace> =
            Flowable.fromPublisher(FavoritesSearch(repository, null, position, FavoritesRepository.SEARCH_FIELDS, null, true, true).apply(ready))
                    .filter { it.kind == kind }
}
