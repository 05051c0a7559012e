/*
 * Suspending function that passes its items and timestamp to the repository's loadPrices.
 */
package ndrive

class SaveItemsCoroutine(private val repository: StoreSyncer) : suspend (List<*>, Long) -> Unit {
    override suspend fun invoke(items: List<*>, timestamp: Long) {
        repository.loadPrices(items, timestamp)
    }
}
