/*
 * Starts a coroutine in a scope for Java callers. The block is a suspend function object
 * (scope, continuation) -> result, so a class written for that shape can be launched; a null
 * context launches with the scope's own context.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineLauncher {
    /** defaults says which of context (1) and start (2) the caller left out; both use launch's own. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: @JvmSuppressWildcards Function2<CoroutineScope, Continuation<Unit>, Any?>,
        @Suppress("UNUSED_PARAMETER") defaults: Int
    ): Job {
        @Suppress("UNCHECKED_CAST")
        return scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
    }

    /** launch with the defaults mask before the block, as SessionLauncher calls it. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, @Suppress("UNUSED_PARAMETER") defaults: Int, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
