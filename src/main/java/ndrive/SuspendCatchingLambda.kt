/*
 * Runs the block with the given scope and hands any Throwable it throws, cancellation included, to
 * ErrorReporter.handleUncaught instead of rethrowing.
 */
package ndrive

suspend fun SuspendCatchingLambda(scope: ll0, block: suspend (ll0) -> Unit) {
    try {
        block(scope)
    } catch (e: Throwable) {
        ErrorReporter.handleUncaught(e)
    }
}
