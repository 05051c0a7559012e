/*
 * Builds coroutine scopes, as kotlinx's CoroutineScope(context) and CoroutineScope.cancel() do.
 * Every no-argument create call returns the same scope, held in instance.
 */
package ndrive

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class ScopeFactory {
    companion object {
        @OptIn(DelicateCoroutinesApi::class)
        val instance: CoroutineScope = GlobalScope

        fun create(): CoroutineScope = instance

        /** A scope over [context]; a Job is added when the context has none, so the scope can be cancelled. */
        @JvmStatic
        fun create(context: CoroutineContext): CoroutineScope =
            CoroutineScopeImpl(if (context[Job] != null) context else context + Job())

        @JvmStatic
        fun cancel(scope: CoroutineScope) = scope.cancel()
    }
}
