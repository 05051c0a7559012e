/*
 * A coroutine job that also acts as a Channel by delegating every channel call to delegate, so
 * cancelling the job cancels the wrapped channel too.
 */
package ndrive

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

open class ReceiveChannelAdapter<E>(mainDispatcher: CoroutineContext, val delegate: Channel<E>) : CoroutineBase<Unit>(mainDispatcher, true, true),
    Channel<E> by delegate {
    final override fun onCancelled(e: Throwable) {
        val msg = toCancellationException(e, null)
        delegate.cancel(msg)
        notifyCompleted(msg)
    }
    /**
     * Ignored once cancelled; a null cause becomes JobCancelledException carrying
     * cancellationMessage().
     */
    final override fun cancel(e: CancellationException?) {
        if (isCancelled) return
        onCancelled(e ?: JobCancelledException(cancellationMessage(), null, this))
    }
}
