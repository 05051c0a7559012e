/*
 * A source whose handler takes a CollectScope with the caller's continuation (CoroutineInvoker);
 * ListFetchTask and fetchTimestamp pass it on. Only the handler is used.
 */
package ndrive

import kotlin.coroutines.Continuation

interface SuspendSource {
    val handler: Handler

    fun interface Handler {
        fun handle(scope: CollectScope, continuation: Continuation<Any?>): Any?
    }
}
