/*
 * Flow that collects its source through a RateLimitedCollector with a buffer size of 1 and a fresh
 * channel for each collect call.
 */
package ndrive

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BufferedFlow(val source: Flow<Any?>) : Flow<Any?> {
    val bufferSize = 1


    override suspend fun collect(collector: FlowCollector<Any?>) {
        val channel = Ref.IntRef()
        source.collect(RateLimitedCollector(channel, bufferSize, collector))
    }

}
