/*
 * Registers a forwarding listener for a producer, closes the producer with the error if
 * registration throws, and unregisters the listener once the producer closes.
 */
package ndrive

class EventSubscriber(
    private val registry: ListenerRegistry
) {
    suspend fun run(producer: EventProducer) {
        val receiver = ForwardingListener(ProducerForwarder(producer, 0))
        runCatching {
            registry.listeners += receiver
        }.exceptionOrNull()?.let { producer.close(it) }
        // Suspends until the producer closes, then unregisters the listener.
        producer.awaitClosed(ListenerRemoval(registry, receiver))
    }
}
