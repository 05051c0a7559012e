/*
 * Set up once when a DriveSessionManager is built. What it sets up is not in the first commit;
 * the manager keeps its own state (process name, session id, binding) in its fields.
 */
package ndrive

object DataStoreHelper {
    // guess: no data store is read or written by any code in the first commit, so there is nothing to set up
    fun init() = Unit
}
