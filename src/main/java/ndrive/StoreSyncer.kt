/*
 * The store's suspending price load for a list of items as of a time (SaveItemsCoroutine calls it;
 * SuspendContinuation7 is its frame and re-enters it with null and 0); only this member is used.
 */
package ndrive

interface StoreSyncer {
    suspend fun loadPrices(items: List<*>?, timestamp: Long)
}
