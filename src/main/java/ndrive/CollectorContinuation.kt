/*
 * Passes the message to the owner's collector by calling its dispatch.
 */
package ndrive

import ndrive.MessageCollectorOwner as FlowOwner

suspend fun CollectorContinuation(owner: FlowOwner, message: JsonMessage) {
   owner.collector.dispatch(message)
}
