/*
 * Drops the leading values it receives and forwards the rest, keeping the tally in counter rather
 * than in itself.
 */
package ndrive

/**
 * Collector that drops values while [counter] is below [maxConcurrency], counting each
 * dropped value, and passes every later value on to [collector].
 */
class RateLimitedCollector<T>(
    val counter: wm3,
    val maxConcurrency: Int,
    val collector: wc1<in T>) : wc1<T> {

    override suspend fun b(value: T) {
        // With maxConcurrency 2 and a count of 0, two values are dropped, the count reaches 2 and
        // the third is forwarded.
        val skip = counter.a < maxConcurrency
        if (skip) {
            ++counter.a
        } else {
            collector.b(value)
        }
    }
}
