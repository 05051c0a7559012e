/*
 * Told when a RouteEventHandler's service connection is lost, so its owner drops the cached handler
 * (DriveSessionManager clears its service).
 */
package ndrive

fun interface RepositoryProvider {
    fun onDisconnected()
}
