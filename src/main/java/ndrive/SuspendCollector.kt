package ndrive

import ndrive.EventChannelRelay as EventRelay

// Suspend lambda that hands every received event to the relay's sink.
internal fun suspendCollector(relay: EventRelay): suspend (Event) -> Unit = { event ->
    relay.sink.send(event)
}
