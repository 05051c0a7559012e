/*
 * Holds the collector EventCollector emits list-backed sources into. Only the collector is used.
 * guess: it is the coroutines FlowCollector (EventCollector calls its suspending emit).
 */
package ndrive

import kotlinx.coroutines.flow.FlowCollector

interface CollectorHolder {
    val collector: FlowCollector<ListBackedSource>
}
