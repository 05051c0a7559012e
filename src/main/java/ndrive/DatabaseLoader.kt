/*
 * Loads an opened favorites index into the repository: its id becomes lastQuery (the index every
 * query runs on) and cursor (the index every write goes to), and a RouteResultListener turns its
 * documents back into favorites when the store resolves one by id. refresh loads the old
 * favorites.db this way (ExistingDatabaseLoader) before the current one.
 */
package ndrive

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class DatabaseLoader(val repository: FavoritesRepository) : Function<String, SingleSource<String>> {
    override fun apply(indexId: String): SingleSource<String> {
        repository.lastQuery = indexId
        repository.cursor = IndexCategory(indexId, null)
        repository.databaseService.registerListener(indexId, RouteResultListener(repository))
        return Single.just(indexId)
    }
}

typealias ExistingDatabaseLoader = DatabaseLoader
