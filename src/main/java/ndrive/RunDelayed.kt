/*
 * Runs one tracker call. A TrackerCoroutine installs a callback on its node and runs the node's
 * action; the action hands its outcome (an ApiResult: ResultWrapper2 or FailureResult, as
 * LocationUpdatesRequester.requestLocationUpdates does) to that callback, and runDelayed returns
 * it. The first argument is the node's type id (65809 a ListBackedSource, 86643 a
 * PendingIntentRequest).
 */
package ndrive

import kotlin.coroutines.Continuation

/**
 * Runs [call] with a callback that keeps what it is handed and returns that outcome; null when the
 * action handed none. guess: the outcome is handed while the action runs (as the requester does);
 * typeId only names the call, nothing here reads it.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun runDelayed(typeId: Long, call: suspend (NodeCallback) -> Unit): Any? {
    var outcome: Any? = null
    call(object : UnaryFunction<Any?, Any?> {
        override fun invoke(p1: Any?): Any? {
            outcome = p1
            return Unit
        }
    })
    return outcome
}

/**
 * TrackerCoroutine for a request tracked by id (SceneBase, a PendingIntentRequest), whose
 * callback is a ResultHandler: the installed callback receives what the handler is handed.
 */
@Suppress("UNUSED_PARAMETER")
fun TrackerCoroutine(request: SceneBase, action: suspend (SceneBase) -> Unit, completion: Continuation<*>?): suspend (NodeCallback) -> Unit =
    { callback ->
        request.callback = ResultHandler { callback(it) }
        action(request)
    }
