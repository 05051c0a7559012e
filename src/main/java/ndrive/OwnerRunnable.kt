/*
 * Runnables posted for their owner, chosen by kind. Kind 4 (UploadCacheManager.cleanupRunnable):
 * the delayed retry runs another cleanup pass.
 */
package ndrive

class OwnerRunnable(val owner: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            4 -> (owner as UploadCacheManager).scheduleCleanup()
            else -> throw IllegalStateException("OwnerRunnable kind $kind has no case")
        }
    }
}
