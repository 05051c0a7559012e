/*
 * Suspends until the owner's channel accepts the given item.
 */
package ndrive

internal suspend fun collectItem(src: FlowItem, dst: FlowOwner) {
    dst.channel.send(src)
}
