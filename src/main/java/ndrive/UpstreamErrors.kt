/*
 * Collects a flow while telling failures of the flow itself apart from failures of the collector
 * it emits to, so that RetryingFlow retries only the first kind.
 */
@file:OptIn(InternalCoroutinesApi::class)

package ndrive

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Collects this flow into [collector]. Returns null when the flow completes, or the exception that
 * the flow itself threw. An exception thrown by the collector, or the cancellation of the
 * collecting coroutine, is rethrown; when both sides failed, one is added to the other as
 * suppressed and rethrown.
 */
internal suspend fun <T> Flow<T>.catchUpstreamError(collector: Emitter<T>): Throwable? {
    val fromDownstream = ErrorHolder<Throwable>()
    try {
        collect(CatchingCollector(collector, fromDownstream))
    } catch (e: Throwable) {
        val downstream = fromDownstream.value
        if (e === downstream || e.isCancellationOf(coroutineContext)) throw e
        if (downstream == null) return e
        if (e is CancellationException) {
            downstream.addSuppressed(e)
            throw downstream
        }
        e.addSuppressed(downstream)
        throw e
    }
    return null
}

private fun Throwable.isCancellationOf(context: CoroutineContext): Boolean {
    val job = context[Job] ?: return false
    return job.isCancelled && this === job.getCancellationException()
}
