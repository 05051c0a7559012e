/*
 * Defines a job that sits in an ExecutionContext as an element under Key2. It can be started,
 * joined and cancelled, can take children, and registers completion handlers that return a
 * Disposable2.
 */
package ndrive

import kotlin.coroutines.CoroutineContext as ExecutionContext
import java.util.concurrent.CancellationException

public interface Job2 : ExecutionContext.Element {
    public companion object Key2 : ExecutionContext.Key<Job2>

    public suspend fun join()

    val isActive: Boolean

    val isCancelled: Boolean

    fun cancel(cause: CancellationException? = null): Unit

    fun getCancellationException(): CancellationException

    fun start(): Boolean

    fun attachChild(child: MapEventListener): ChildHandle

    fun invokeOnCompletion(handler: (Throwable?) -> Unit): Disposable2

    fun invokeOnCompletion(
        onCancelling: Boolean = false,
        invokeImmediately: Boolean = true,
        handler: (Throwable?) -> Unit
    ): Disposable2
}
