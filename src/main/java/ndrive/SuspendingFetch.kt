/*
 * Suspends until the repository's value is available and returns it.
 */
package ndrive

class SuspendingFetch(
    private val repository: SuspendableValue<*>,
) {
    suspend fun fetch() = repository.awaitValue()
}
