/*
 * Retries only on status 401, after invalidating the token and refreshing it synchronously.
 */
package ndrive

class UnauthorizedRetryPolicy(
    private val auth: SettingsStore,
) : DownloadCallback() {

    private var retryCount = 0

    override fun shouldRetry(state: Int): Boolean {
        if (state != 401) {
            return false
        }
        retryCount++
        auth.clear()

        // Only the first 401 is retried: retryCount 1 passes and 2 fails. A failed refresh also
        // returns false.
        return runCatching {
            BlockingUtils.await(auth.refreshToken())
            retryCount <= 1
        }.getOrDefault(false)
    }
}
