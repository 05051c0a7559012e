/*
 * The suspending invoke whose frame is SuspendingInvokeState (it re-enters invoke with itself);
 * only this member is used.
 */
package ndrive

interface InvokeHandler {
    suspend fun invoke(): Any?
}
