/*
 * A flow whose suspending collect FlowCollectContinuation re-enters.
 */
package ndrive

interface SuspendingFlow {
    // guess: only the call FlowCollectContinuation makes (one collector argument, any result) is known
    suspend fun collect(collector: Any?): Any?
}
