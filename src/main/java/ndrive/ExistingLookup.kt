/*
 * Whether a document with this id is stored already: the stored favorite (findById), or absent
 * when the lookup finds none or fails.
 */
package ndrive

import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

class ExistingLookup(val id: String, val repository: FavoritesRepository) : Function<Unit, MaybeSource<Optional2<FavoritePlace>>> {
    override fun apply(ready: Unit): MaybeSource<Optional2<FavoritePlace>> =
            ResultStream.toRx(repository.databaseService.findById(id))
                    .map { Optional2.ofNullable<FavoritePlace>(it as? FavoritePlace) }
                    .onErrorReturnItem(Optional2.absent())
                    .toMaybe()
}
