/*
 * Extends Continuation with operations for attempting resumption, registering cancellation
 * handlers and cancelling. The try-methods return Any? values whose meaning is left to
 * implementations.
 */
package ndrive

import kotlin.coroutines.Continuation

/**
 * Continuation that can be cancelled.
 */
public interface CancellableContinuation<T> : Continuation<T> {
    public fun tryResumeWithException(exception: Throwable): Any?

    public fun isActive(): Boolean

    public fun tryResume(value: T, idempotent: Any?): Any?

    public fun resumeWith2(value: T, onCancellation: UnaryFunction<in Throwable, UnitValue>)

    public fun invokeOnCancellation(handler: (Throwable?) -> Unit)

    public fun initCancellability()

    public fun tryResumeWithHandler(value: Any?, onCancellation: UnaryFunction<*, *>?): Any?

    fun tryCancel(cause: Throwable): Boolean
}
