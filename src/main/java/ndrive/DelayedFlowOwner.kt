/*
 * Owner of a delayed flow step: DelayedContinuation, the frame of the suspending runDelayedStep,
 * re-enters it with a null argument and itself. Only this member is used by it.
 */
package ndrive

interface DelayedFlowOwner {
    suspend fun runDelayedStep(step: Any?): Any?
}
