/*
 * Waits, bounded by timeoutMillis, on the call's busy flag before going on, unless the document is
 * local and the call is already busy.
 */
package ndrive

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class WaitForFlagCoroutine(
    private val state: DocState,
    private val scope: RpcCall,
    private val timeoutMillis: Long,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        // A local document needs no waiting while the call is already busy
        if (state is LocalDocState && scope.busy.get()) {
            return emptyList<Any?>()
        }
        // The busy flag itself is the gate, so the guarded block and the check above read one
        // shared atomic value.
        val gate: AtomicBoolean = scope.busy
        return AppUtils.runGuarded(gate, WaitForFlagBlock(coroutineScope, scope, state, timeoutMillis, null))
    }
}
