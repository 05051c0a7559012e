/*
 * Implements the suspend function type directly, so an instance can be passed wherever a collector
 * of ForwardedEvent is expected.
 */
package ndrive

import ndrive.ForwardedEventOwner as EventForwarder

/**
 * Forwards each received event to the owner's sink.
 */
class CollectSuspendLambda2(
    val owner: EventForwarder,
) : suspend (ForwardedEvent) -> Unit {
    override suspend fun invoke(value: ForwardedEvent) {
        owner.sink.deliver(value)
    }
}
