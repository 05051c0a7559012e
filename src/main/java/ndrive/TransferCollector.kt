/*
 * Suspending collector that hands each provider event to the processor's handle.
 */
package ndrive

class TransferCollector(val processor: EventProcessor) : suspend (ProviderEvent) -> Unit {
    override suspend fun invoke(event: ProviderEvent) {
        processor.handle(event)
    }
}
