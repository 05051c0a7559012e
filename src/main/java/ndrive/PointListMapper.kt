/*
 * The newest (by last update) non-deleted point of the list, or absent when there is none.
 */
package ndrive

import io.reactivex.rxjava3.functions.Function

class PointListMapper : Function<List<FavoritePlace>, Optional2<FavoritePlace>> {
    companion object {
        @JvmField
        val INSTANCE = PointListMapper()
    }

    override fun apply(points: List<FavoritePlace>): Optional2<FavoritePlace> =
            Optional2.ofNullable(points.filter { !it.fromSearch }.maxByOrNull { it.lastUpdate ?: 0L })
}
