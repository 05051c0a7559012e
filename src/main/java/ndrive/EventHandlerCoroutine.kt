/*
 * Delivers the event by sending it to the owner's channel, suspending while the send waits.
 */
package ndrive

suspend fun EventOwner.handleEvent(event: EventPayload) {
    channel.send(event)
}
