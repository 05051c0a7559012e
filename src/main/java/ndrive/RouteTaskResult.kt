/*
 * How a route task ended under runWithTimeout: TaskSuccess with the value its run returned, or
 * TaskFailure with what it threw (a TimeoutCancellationException when the time ran out).
 */
package ndrive

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

sealed class RouteTaskResult

class TaskSuccess(val value: Any) : RouteTaskResult()

class TaskFailure(val error: Throwable) : RouteTaskResult()

suspend fun runWithTimeout(timeoutMillis: Long, block: suspend () -> Any): RouteTaskResult =
    try {
        TaskSuccess(withTimeout(timeoutMillis) { block() })
    } catch (e: TimeoutCancellationException) {
        TaskFailure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        TaskFailure(e)
    }
