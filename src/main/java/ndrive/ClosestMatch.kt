/*
 * Of the favorites found by the place's title near its coordinate, those within 5 metres of it,
 * nearest first: the same rule the history store applies to its name matches (DelegatingFunction
 * kind 5). A favorite without a distance (no coordinate) never matches.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

class ClosestMatch(val place: GeoPoint2) : Function<List<FavoritePlace>, Publisher<FavoritePlace>> {
    override fun apply(matches: List<FavoritePlace>): Publisher<FavoritePlace> =
            Flowable.fromIterable(matches.filter { it.distance != null && it.distance <= 5f }.sortedBy { it.distance })
}
