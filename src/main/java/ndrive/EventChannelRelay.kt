/*
 * A relay that hands events on through the channel it exposes as sink (suspendCollector sends
 * every received event there).
 */
package ndrive

import kotlinx.coroutines.channels.SendChannel

interface EventChannelRelay {
    val sink: SendChannel<Event>
}
