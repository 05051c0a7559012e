/*
 * Suspends until the owner's channel accepts the given item.
 */
package ndrive

import ndrive.ItemChannelOwner as FlowOwner

internal suspend fun collectItem(src: FlowItem, dst: FlowOwner) {
    dst.channel.send(src)
}
