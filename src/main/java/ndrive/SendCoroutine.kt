/*
 * Sends one message by wrapping it in a single-element list for the controller channel's sendAll.
 */
package ndrive

class SendCoroutine(
    private val controller: SyncController
) {
    suspend fun run(message: Message) {
        controller.channel.sendAll(listOf(message))
    }
}
