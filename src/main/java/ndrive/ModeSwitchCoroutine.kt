/*
 * Calls the two-argument switchMode with false and NonCancellableJob.
 */
package ndrive

suspend fun FlowOwner.switchMode() {
    switchMode(false, NonCancellableJob)
}
