/*
 * Suspend callback that forwards each payload to the owner's sink.
 */
package ndrive

import ndrive.EventSinkOwner as FlowOwner
import ndrive.FlowItem as EventPayload

class CollectSuspendLambda(val owner: FlowOwner) : suspend (EventPayload) -> Unit {
    override suspend fun invoke(p1: EventPayload) {
        owner.sink.accept(p1)
    }
}
