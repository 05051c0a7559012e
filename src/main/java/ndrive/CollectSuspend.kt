/*
 * Calls emit directly, so each invoke suspends for as long as the collector's emit does.
 */
package ndrive

/**
 * Emits each value it is invoked with to [source]'s collector.
 */
class CollectSuspend(val source: FlowHolder) : suspend (FlowValue) -> Unit {
    override suspend fun invoke(value: FlowValue) {
        source.collector.emit(value)
    }
}
