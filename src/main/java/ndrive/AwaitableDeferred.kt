/*
 * Adapts CoroutineBase to SuspendableValue: peeking returns the current result directly, while
 * awaiting suspends until the coroutine finishes with its result.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

public open class AwaitableDeferred<T>(context: CoroutineContext, active: Boolean) : CoroutineBase<T>(context, true, active), SuspendableValue<T> {

    // ---------------------- Awaitable Value implementation ----------------------
    public final override fun peekValue() : T = getResult()

    public final override suspend fun awaitValue() : T = awaitResult()
}
