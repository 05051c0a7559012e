/*
 * Drops the leading values it receives and forwards the rest, keeping the tally in counter rather
 * than in itself.
 */
package ndrive

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that drops values while [counter] is below [maxConcurrency], counting each
 * dropped value, and passes every later value on to [collector].
 */
class RateLimitedCollector<T>(
    val counter: Ref.IntRef,
    val maxConcurrency: Int,
    val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // With maxConcurrency 2 and a count of 0, two values are dropped, the count reaches 2 and
        // the third is forwarded.
        val skip = counter.element < maxConcurrency
        if (skip) {
            ++counter.element
        } else {
            collector.emit(value)
        }
    }
}
