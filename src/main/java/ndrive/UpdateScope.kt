/*
 * Scope whose collector MapUpdateCollector emits UpdateEvents into. Only the collector is used.
 */
package ndrive

import kotlinx.coroutines.flow.FlowCollector

interface UpdateScope {
    val collector: FlowCollector<UpdateEvent>
}
