/*
 * Suspends until one item is emitted into the owner's collector.
 */
package ndrive

internal suspend fun FlowEmitContinuation(owner: FlowOwner, item: FlowValue) {

    owner.collector.emit(item)
}
