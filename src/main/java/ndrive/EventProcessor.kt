/*
 * Takes provider events one at a time; TransferCollector hands each collected event to handle.
 */
package ndrive

interface EventProcessor {
    suspend fun handle(event: ProviderEvent)
}
