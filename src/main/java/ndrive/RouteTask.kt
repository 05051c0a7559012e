/*
 * A route task that DriveSessionManager.processAction builds from a route command: its time limit
 * (read before prepare), a preparation step, and the run that reports progress values to the
 * controller and returns a RouteResponse.
 */
package ndrive

interface RouteTask {
    fun timeoutMillis(): Long

    suspend fun prepare()

    suspend fun run(controller: suspend (Any) -> Unit): Any
}
