/*
 * Starts a producer coroutine that owns a new channel and returns it as the receiving end, and
 * lets a producer suspend until that channel closes before running cleanup.
 */
package ndrive

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

fun createChannelFlow(
    scope: ParamsProvider,
    context: CoroutineContext,
    capacity: Int,
    overflow: Int,
    start: Int,
    onCompletion: UnaryFunction<*>?,
    block: SuspendFunction2<*, *, *>?
): ChannelReceiver {
    val channel = StyleableRes.createChannel(capacity, overflow, 4)
    val newContext = newCoroutineContext(scope, context)
    val coroutine = PurchaseJob(newContext, channel)
    if (onCompletion != null) coroutine.invokeOnCompletion(onCompletion)
    coroutine.startCoroutine(start, coroutine, block)
    return coroutine
}

// Suspends until the scope is closed, then always runs the block.
suspend fun awaitClose(scope: SuspendableList<*>, block: ZeroArgFunction<UnitValue>) {
    // Throws unless the caller's job is this scope itself, so only the producer can wait on its
    // own close.
    check(coroutineContext[JobElement.Key] === scope) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<UnitValue> { continuation ->
            scope.invokeOnClose { continuation.resume(UnitValue) }
        }
    } finally {
        // Runs after a close and also on cancellation, since suspendCancellableCoroutine throws
        // when the coroutine is cancelled.
        block.invoke()
    }
}
