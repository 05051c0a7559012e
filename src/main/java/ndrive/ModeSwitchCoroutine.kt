/*
 * Calls the two-argument switchMode with false and NonCancellableJob.
 */
package ndrive

import ndrive.ModeSwitchOwner as FlowOwner

suspend fun FlowOwner.switchMode() {
    switchMode(false, NonCancellableJob)
}
