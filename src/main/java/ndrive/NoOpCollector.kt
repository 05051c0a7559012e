/*
 * Every emit returns at once and keeps nothing.
 */
package ndrive

/**
 * Collector that ignores every value.
 */
object NoOpCollector : Emitter<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
