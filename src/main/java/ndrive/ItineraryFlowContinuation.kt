/*
 * Hands the value to the owner's dispatcher through its dispatch call.
 */
package ndrive

suspend fun ItineraryFlowContinuation(owner: CancelableWaiter, value: ListBackedSource) {
   owner.dispatcher.dispatch(value)
}
