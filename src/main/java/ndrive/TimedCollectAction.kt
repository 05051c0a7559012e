/*
 * The scoped block timedCollect runs: it launches the action beside the wait and returns the
 * sink's value (launchAndAwait). guess: the three values go on to launchAndAwait, which takes the
 * same three.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope

class TimedCollectAction(
    private val action: ZeroArgFunction<*>,
    private val sink: SuspendableValue<*>,
    private val timeoutMillis: Long,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        scope.launchAndAwait(sink, action, timeoutMillis)
}
