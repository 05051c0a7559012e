/*
 * Owner of the channel collectItem sends FlowItems into. collectItem names it FlowOwner (an import
 * alias: FlowOwner is used for other shapes elsewhere). Only the channel is used.
 */
package ndrive

import kotlinx.coroutines.channels.SendChannel

interface ItemChannelOwner {
    val channel: SendChannel<FlowItem>
}
