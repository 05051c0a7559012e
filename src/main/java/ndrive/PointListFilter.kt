/*
 * Drops the stored points of one kind when the newest of them (by last update) is deleted: a
 * removed home or work point is then not offered at all, not even as the empty local point.
 */
package ndrive

import io.reactivex.rxjava3.functions.Predicate

class PointListFilter : Predicate<List<FavoritePlace>> {
    companion object {
        @JvmField
        val INSTANCE = PointListFilter()
    }

    override fun test(points: List<FavoritePlace>): Boolean =
            points.maxByOrNull { it.lastUpdate ?: 0L }?.fromSearch != true
}
