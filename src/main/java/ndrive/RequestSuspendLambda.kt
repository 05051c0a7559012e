/*
 * Passes a RequestEvent to the session handler; a handler that is not a RequestHandler throws.
 */
package ndrive

import ndrive.RequestSessionOwner as SuspendSource
import ndrive.HandlerRequest as RequestEvent

private suspend fun requestSuspend(action: SuspendSource, item: RequestEvent) {
    val handler = action.session.handler as RequestHandler
    if (item is RequestEvent) {
        handler.handle(item)
    }
}
