/*
 * Holds the cancelled outcome of a continuation, passing a cause and the handled flag to
 * ExceptionalCompletion, and
 * keeps a resumed flag changed atomically through one shared updater.
 */
package ndrive

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation

/**
 * When cause is null, a CancellationException naming the continuation is built, so
 * ExceptionalCompletion always gets
 * a non-null cause.
 */
class CancelledContinuation(
    continuation: Continuation<*>,
    cause: Throwable?,
    handled: Boolean
) : ExceptionalCompletion(
    cause ?: CancellationException("Continuation $continuation was cancelled normally"),
    handled
) {

    // Accessed through resumedUpdater by field name
    @Volatile
    private var _resumed = 0

    companion object {
        /**
         * newUpdater fails when the class initializes if _resumed is renamed or stops being a
         * volatile Int.
         */
        @JvmField
        val resumedUpdater: AtomicIntegerFieldUpdater<CancelledContinuation> =
            AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation::class.java, "_resumed")
    }

}
