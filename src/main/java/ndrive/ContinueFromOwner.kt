/*
 * The owner of the suspending continueFrom whose frame is SuspendContinuation11 (on resume the frame
 * re-enters continueFrom with itself). SuspendContinuation11 named it StateHolder, a name that
 * already stands for the state search filter holder; only this member is used.
 */
package ndrive

interface ContinueFromOwner {
    suspend fun continueFrom(): Any?
}
