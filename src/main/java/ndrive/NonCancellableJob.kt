/*
 * A singleton job that is always active and ignores cancellation, so a context carrying it never
 * reports being cancelled.
 */
package ndrive

import java.util.concurrent.CancellationException

object NonCancellableJob : ContextElement(Job2.Key2), Job2 {
    public override val isActive: Boolean get() = true
    public override val isCancelled: Boolean get() = false

    /**
     * start returns false because the job is already running; cancel below does nothing.
     */
    public override fun start(): Boolean = false

    public override fun cancel(cause: CancellationException?) {}

    /**
     * Because the job never ends, asking for its cancellation exception or joining it throws
     * instead of returning.
     */
    public override fun getCancellationException(): CancellationException =
        throw IllegalStateException("This job is always active")

    /**
     * Children and completion handlers get a shared no-op handle, and the handlers are dropped, so
     * they never run.
     */
    public override fun attachChild(child: MapEventListener): ChildHandle = NonDisposableHandle

    public override suspend fun join(): Unit =
        throw UnsupportedOperationException("This job is always active")

    public override fun invokeOnCompletion(handler: (Throwable?) -> Unit): Disposable2 = NonDisposableHandle

    public override fun invokeOnCompletion(
        onCancelling: Boolean,
        invokeImmediately: Boolean,
        handler: (Throwable?) -> Unit,
    ): Disposable2 = NonDisposableHandle

    override fun toString(): String = "NonCancellable"
}
