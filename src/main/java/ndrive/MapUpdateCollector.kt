/*
 * Forwards each invoked UpdateEvent to the UpdateScope's collector, suspending while emit runs.
 */
package ndrive

class MapUpdateCollector(private val source: UpdateScope) {
  suspend operator fun invoke(value: UpdateEvent) {
    source.collector.emit(value)
  }
}
