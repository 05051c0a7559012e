/*
 * Suspend callback that forwards each payload to the owner's sink.
 */
package ndrive

class CollectSuspendLambda(val owner: FlowOwner) : suspend (EventPayload) -> Unit {
    override suspend fun invoke(p1: EventPayload) {
        owner.sink.accept(p1)
    }
}
