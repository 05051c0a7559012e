/*
 * syncAll's step for one favorite: a favorite marked deleted (is_deleted, kept in fromSearch) has
 * its document removed from the store, any other is left as it is. The history store's fetchAll
 * removes its entries the same way (DispatchCallback kind 5, PlaceFinderService.lookup).
 */
package ndrive

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class FavoriteSync(val repository: FavoritesRepository) : Function<FavoritePlace, CompletableSource> {
    override fun apply(favorite: FavoritePlace): CompletableSource =
            if (favorite.fromSearch) completableOf(repository.databaseService.lookup(favorite.id))
            else Completable.complete()
}
