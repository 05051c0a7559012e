/*
 * The sync controller as SendCoroutine reaches it: its channel takes messages a batch at a time.
 * Only the members it uses.
 */
package ndrive

interface SyncController {
    val channel: Channel

    interface Channel {
        suspend fun sendAll(messages: List<Message>)
    }
}
