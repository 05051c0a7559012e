/*
 * Suspendable callable that runs a repository sync with the flag true under NonCancellableJob.
 */
package ndrive

class RefreshSuspendLambda(val repository: SyncRepository) {
    suspend operator fun invoke() {
        repository.sync( true, NonCancellableJob)
    }
}
