/*
 * Delivers the event by sending it to the owner's channel, suspending while the send waits.
 */
package ndrive

import ndrive.ItemChannelOwner as EventOwner
import ndrive.FlowItem as EventPayload

suspend fun EventOwner.handleEvent(event: EventPayload) {
    channel.send(event)
}
