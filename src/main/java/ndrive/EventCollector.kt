/*
 * Suspend callable that forwards each ListBackedSource to the collector inside the
 * CollectorHolder.
 */
package ndrive

class EventCollector(val flow: CollectorHolder) {
    suspend operator fun invoke(param: ListBackedSource) {
        flow.collector.emit(param)
    }
}
