/*
 * Collects source's flow into a SourceCollector wrapped in a NullSafeCollector, and returns UNIT
 * once collection ends.
 */
package ndrive

class ObserverCoroutine(
    val source: ObservedSource
) {
    suspend fun run(): UnitValue {
        val collector = NullSafeCollector(SourceCollector(source))
        source.flow.collect(collector)
        return UnitValue.UNIT
    }
}
