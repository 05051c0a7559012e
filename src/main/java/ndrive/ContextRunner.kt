/*
 * Runs a block in another coroutine context and returns its result (withContext), as
 * TelephonyListenerCoroutine makes its listener on the cell provider's looper.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object ContextRunner {
    suspend fun runIn(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? =
        withContext(context) { block(this) }
}
