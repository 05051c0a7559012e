/*
 * The two blocks RequestRunner.drainQueue launches once its queue is empty. RouteSearchSuspend
 * hands the input to every running session of the runner; SearchLauncher runs it as the launched
 * coroutine's block. guess: what the search does with the input is not in the code; the sessions'
 * onEvent is the only taker of an input the runner has.
 */
package ndrive

import kotlin.coroutines.Continuation

class RouteSearchSuspend(
    val runner: RequestRunner,
    val input: CoroutineInput,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        for (session in runner.active) {
            session.onEvent(runner, input)
        }
    }
}

/** The search block (the same shape as SafeRunCoroutine2: a block run as a coroutine's body). */
typealias SearchLauncher = SafeRunCoroutine2
