/*
 * Suspends until one item is emitted into the owner's collector.
 */
package ndrive

import ndrive.FlowHolder as FlowOwner

internal suspend fun FlowEmitContinuation(owner: FlowOwner, item: FlowValue) {

    owner.collector.emit(item)
}
