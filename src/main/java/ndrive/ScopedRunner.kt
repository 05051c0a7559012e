/*
 * The owner of the suspending run(scope) whose frame is SuspendLambdaContinuation (on resume the
 * frame re-enters run with itself). SuspendLambdaContinuation named it AdPresenter, a name other
 * files use for other things; only this member is used.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope

interface ScopedRunner {
    suspend fun run(scope: CoroutineScope?): Any?
}
