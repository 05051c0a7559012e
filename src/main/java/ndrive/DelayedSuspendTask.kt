/*
 * The suspending run simply awaits syncAll on the held RemoteRepository.
 */
package ndrive

class DelayedSuspendTask(private val delegate: RemoteRepository) {
    suspend fun run() {
        delegate.syncAll()
    }
}
