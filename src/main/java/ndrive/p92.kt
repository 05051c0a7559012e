/*
 * Coroutine whose body is created unintercepted at construction but starts only when k0 passes c
 * to rk0.M.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class p92(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
) : yc4(context, false) {
    val c: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun k0() {
        rk0.M(c, this)
    }
}
