/*
 * Run when the trip list's load ends or fails: the repository drops its cached stream, so the next
 * getItems builds and loads a fresh one instead of replaying the finished load.
 */
package ndrive

class CacheInvalidator(val repository: TripListRepository) : Action {

    override fun run() {
        synchronized(repository) {
            repository.cachedFlow = null
        }
    }
}
