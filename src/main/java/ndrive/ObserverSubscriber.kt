/*
 * Completes a coroutine by handing its value or exception to an EmitterHolder.Delegate. Errors the
 * delegate cannot take go to GlobalErrorHandler, and then to handleUncaughtException if that
 * handler also throws.
 */
package ndrive

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

private class ObserverSubscriber<T : Any>(parentContext: CoroutineContext, private val observer: ValueEmitter<T>) :
    CoroutineBase<T>(parentContext, false, true) {

    public final override fun onExceptionCompleted(exception: Throwable, cancelLevel: Boolean) {
        try {
            // When tryError returns true, the delegate has taken the error and nothing more
            // happens; if it throws, that failure is attached as suppressed.
            if ((observer as EmitterHolder.Delegate<T>).tryError(exception)) {
                return
            }
        } catch (e: Throwable) {
            exception.addSuppressed(e)
        }
        val parent = this.context
        // CancellationException is dropped quietly, so cancellation never reaches the global
        // handler.
        if (exception !is CancellationException) {
            try {
                ErrorHooks.onError(exception)
            } catch (e: Throwable) {
                exception.addSuppressed(e)
                // This fallback is reached only if GlobalErrorHandler itself throws, with its
                // failure already attached to the exception.
                handleUncaughtException(parent, exception)
            }
        }
    }

    public final override fun handleValue(suspendValue: T) {
        try {
            (observer as EmitterHolder.Delegate<T>).success(suspendValue)
        } catch (e: Throwable) {
            // A throw from success() follows the same path as a completion error, minus the
            // tryError step.
            val parent = this.context
            if (e !is CancellationException) {
                try {
                    ErrorHooks.onError(e)
                } catch (e1: Throwable) {
                    e.addSuppressed(e1)
                    handleUncaughtException(parent, e)
                }
            }
        }
    }
}
