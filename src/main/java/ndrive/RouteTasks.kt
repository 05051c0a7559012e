/*
 * The route tasks of the route commands. Routing them through the engine is not in the first
 * commit: each run fails with UnsupportedOperationException, which processAction replies with as
 * a FailureResult.
 */
package ndrive

import android.content.Context

// guess: the engine's time limit for one route command.
private const val ROUTE_TASK_TIMEOUT_MILLIS = 30_000L

abstract class EngineRouteTask(private val what: String) : RouteTask {
    override fun timeoutMillis(): Long = ROUTE_TASK_TIMEOUT_MILLIS

    override suspend fun prepare() {}

    override suspend fun run(controller: suspend (Any) -> Unit): Any =
        throw UnsupportedOperationException("$what: not in the first commit")
}

class TextRouteTask(val context: Context, val text: String) : EngineRouteTask("route to a place given as text")

class DefaultRouteTask : EngineRouteTask("default route command")

class PlainRouteTask : EngineRouteTask("plain route command")

class MappedRouteTask(val input: Map<String, String>) : EngineRouteTask("route command with named values")

class SimpleRouteTask : EngineRouteTask("simple route command")

// guess: a mapped command's values are the task's input as they are.
fun toRouteInput(source: Map<String, String>): Map<String, String> = source.toMap()
