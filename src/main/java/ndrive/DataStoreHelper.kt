/*
 * Set up once when a DriveSessionManager is built. What it sets up is not in the first commit.
 */
package ndrive

object DataStoreHelper {
    fun init(): Unit =
        throw UnsupportedOperationException("session data store set-up: not in the first commit")
}
