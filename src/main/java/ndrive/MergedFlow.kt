/*
 * Merges several flows into one by collecting each source in its own coroutine and sending every
 * value into one shared buffered channel. Values arrive interleaved in whatever order the sources
 * emit them. ChannelFlow calls produceImpl, which opens a producer that runs collectTo, and that
 * producer completes only after every launched child has finished.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@OptIn(InternalCoroutinesApi::class)
class MergedFlow<T>(
        val flows: Iterable<Flow<T>>
) : ChannelFlow<T>(context = EmptyCoroutineContext, capacity = Channel.BUFFERED, onBufferOverflow = BufferOverflow.SUSPEND) {
    /**
     * Ignores the fused context, capacity and overflow arguments, so fusing operators yield a new
     * MergedFlow with the same defaults.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
            MergedFlow(flows)

    /**
     * All children share one SendingCollector, so a value suspends while the channel buffer is
     * full.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) {
        val collector = SendingCollector(scope)
        for (flow in flows) {
            scope.launch {
                flow.collect(collector)
            }
        }
    }

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> =
            scope.produce(context, capacity) { collectTo(this) }
}
