/*
 * Operations shared by the Flow implementations.
 */
package ndrive

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

object FlowOps {

    /**
     * Collects [upstream] into [collector] and returns what the upstream threw, or null when it
     * completed. A failure thrown by the collector itself, or the cancellation of the calling
     * coroutine, is rethrown and never returned.
     */
    @OptIn(InternalCoroutinesApi::class)
    suspend fun <T> catchImpl(upstream: Flow<T>, collector: Emitter<T>): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            upstream.collect(object : Emitter<T> {
                override suspend fun emit(value: T) {
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        fromDownstream = e
                        throw e
                    }
                }
            })
        } catch (e: Throwable) {
            val downstream = fromDownstream
            val job = coroutineContext[Job]
            val isCancellation = job != null && job.isCancelled && e === job.getCancellationException()
            if (e === downstream || isCancellation) {
                throw e
            } else if (downstream == null) {
                return e
            } else if (e is kotlinx.coroutines.CancellationException) {
                downstream.addSuppressed(e)
                throw downstream
            } else {
                e.addSuppressed(downstream)
                throw e
            }
        }
        return null
    }
    /**
     * The flow's first value, or null when it ends without one: collection is aborted with a
     * FlowAbortException of its own emitter as soon as a value arrives (LatestSpeedLimitCoroutine).
     */
    suspend fun <T> firstOrNull(flow: Flow<T>): T? {
        var result: T? = null
        val emitter = object : Emitter<T> {
            override suspend fun emit(value: T) {
                result = value
                throw FlowAbortException(this)
            }
        }
        try {
            flow.collect(emitter)
        } catch (e: FlowAbortException) {
            if (e.source !== emitter) throw e
        }
        return result
    }
}
