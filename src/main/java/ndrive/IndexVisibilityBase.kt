/*
 * A request retry policy (DownloadCallback) whose answer is given as isIndexVisible: whether a
 * request that failed with the given HTTP code is tried again. YelpSearchProvider's SearchSession
 * never retries.
 */
package ndrive

abstract class IndexVisibilityBase : DownloadCallback() {

    abstract fun isIndexVisible(i: Int): Boolean

    override fun shouldRetry(code: Int): Boolean = isIndexVisible(code)
}
