/*
 * Dispatcher that runs blocks by posting them to an Android Handler (MainHandlerFactory builds the
 * main thread's one). With invokeImmediately, a block that is already on the handler's looper
 * thread runs at once instead of being posted; immediate is that variant of this dispatcher.
 */
package ndrive

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class HandlerScheduledDispatcher(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean,
) : ScheduledDispatcher() {

    override val immediate: HandlerScheduledDispatcher =
        if (invokeImmediately) this else HandlerScheduledDispatcher(handler, name, true)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    /** A block the handler refuses (its looper has quit) cancels the context and runs on IO. */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (!handler.post(block)) {
            context.cancel(CancellationException("The task was rejected, the handler underlying the dispatcher '$this' was closed"))
            Dispatchers.IO.dispatch(context, block)
        }
    }

    override fun resumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<in UnitValue>) {
        val block = Runnable { continuation.resumeWith(Result.success(UnitValue)) }
        // Handler delays are capped so that uptime plus the delay cannot overflow.
        if (handler.postDelayed(block, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))) {
            continuation.invokeOnCancellation { handler.removeCallbacks(block) }
        } else {
            continuation.tryCancel(CancellationException("The task was rejected, the handler underlying the dispatcher '$this' was closed"))
        }
    }

    override fun toString(): String = name ?: handler.toString()
}
