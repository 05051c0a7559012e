/*
 * Keeps a favorite only when it is already the point of this side: home when isHome, else work.
 */
package ndrive

import io.reactivex.rxjava3.functions.Predicate

class KindFilter(val isHome: Boolean) : Predicate<FavoritePlace> {
    override fun test(favorite: FavoritePlace): Boolean =
            favorite.kind == (if (isHome) FavoritePlace.Kind.HOME else FavoritePlace.Kind.WORK)
}
