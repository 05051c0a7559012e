@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package ndrive

import kotlinx.coroutines.DisposableHandle
import kotlin.coroutines.CoroutineContext

/**
 * Schedules delayed resumption of continuations and delayed execution of blocks.
 */
public interface Delayer {
    /**
     * Resumes [continuation] after [timeMillis] milliseconds.
     */
    public fun resumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<in UnitValue>)

    /**
     * Schedules [block] to run after [timeMillis] milliseconds.
     * By default this is delegated to the shared default delay.
     */
    public fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        defaultDelay.invokeOnTimeout(timeMillis, block, context)
}
