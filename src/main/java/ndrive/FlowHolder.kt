/*
 * Holder of the collector that CollectSuspend and FlowEmitContinuation emit FlowValues into.
 * FlowEmitContinuation names it FlowOwner (an import alias: FlowOwner is used for other shapes
 * elsewhere).
 */
package ndrive

import kotlinx.coroutines.flow.FlowCollector

interface FlowHolder {
    val collector: FlowCollector<FlowValue>
}
