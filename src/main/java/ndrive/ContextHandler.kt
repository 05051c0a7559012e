/*
 * Owner of a suspending handle(Context) step; SuspendContinuation12 re-enters handle with itself.
 */
package ndrive

import android.content.Context

interface ContextHandler {
    // guess: the argument is the Context SuspendContinuation12 keeps across the suspension
    suspend fun handle(context: Context?): Any?
}
