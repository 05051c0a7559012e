/*
 * The pieces SessionLauncher names. Its client is the startup loader the processors pass
 * (FlowProcessor/RouteSyncTask give processor.source); no caller passes a protocol, so that type
 * has no member. SessionCleanupContinuation is the cleanup launched once the launcher's dispatcher
 * step has run: it takes the launcher out of the registry's active set and releases it.
 * SafeRunCoroutine2 runs a block as a launched coroutine's body (as SafeRunCoroutine runs its
 * block, rethrowing what it throws). guess: the cleanup's and the protocol's contents are not in
 * the code; these are the plainest forms their uses allow.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias OnOptionClickListener = StartupLoader

interface SessionProtocol

class SessionCleanupContinuation(
    val launcher: SuspendFunction,
    val registry: SessionEmitter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        registry.active.remove(launcher)
        launcher.release()
    }
}

class SafeRunCoroutine2(
    val block: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
