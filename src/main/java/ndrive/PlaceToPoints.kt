/*
 * The favorite kept by KindFilter as the one point fetchPoints overwrites.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

class PlaceToPoints(val repository: FavoritesRepository) : Function<FavoritePlace, Publisher<FavoritePlace>> {
    override fun apply(point: FavoritePlace): Publisher<FavoritePlace> = Flowable.just(point)
}
