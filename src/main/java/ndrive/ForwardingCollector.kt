/*
 * Forwards only ForwardedEvent values to collector, silently dropping everything else.
 */
package ndrive

class ForwardingCollector(val collector: ValueCollector<Any?>) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ForwardedEvent) collector.emit(value)
    }
}
