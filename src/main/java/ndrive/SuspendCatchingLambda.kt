/*
 * Runs the block with the given scope and hands any Throwable it throws, cancellation included, to
 * ErrorReporter.handleUncaught instead of rethrowing.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope

suspend fun SuspendCatchingLambda(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit) {
    try {
        block(scope)
    } catch (e: Throwable) {
        ErrorReporter.INSTANCE.handleUncaught(e)
    }
}
