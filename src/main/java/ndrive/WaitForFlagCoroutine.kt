/*
 * Waits, bounded by timeoutMillis, on the call's busy flag before going on, unless the document is
 * local and the call is already busy.
 */
package ndrive

import java.util.concurrent.atomic.AtomicBoolean

class WaitForFlagCoroutine(
    private val state: DocState,
    private val scope: RpcCall,
    private val timeoutMillis: Long,
) : suspend (ll0) -> Any? {

    override suspend fun invoke(coroutineScope: ll0): Any? {
        // A local document needs no waiting while the call is already busy
        if (state is LocalDocState && scope.busy.get()) {
            return l21.a
        }
        // The busy flag itself is the gate, so the guarded block and the check above read one
        // shared atomic value.
        val gate: AtomicBoolean = scope.busy
        return AppUtils.runGuarded(gate, WaitForFlagBlock(coroutineScope, scope, state, timeoutMillis, null))
    }
}
