/*
 * FavoritesRepository's subscriber to its preference: on each value (the current one, then every
 * stored change) the stored favorites are written back through updateAll, so their documents are
 * rebuilt. Which preference this is, and that a change means a rewrite, is read from the
 * repository's wiring alone (review).
 */
package ndrive

class PreferenceObserver(val repository: FavoritesRepository) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        repository.updateAll().subscribe()
    }
}
