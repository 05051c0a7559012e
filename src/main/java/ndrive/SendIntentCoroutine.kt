/*
 * Hands an intent to the main intent router, catching any failure and passing the result to
 * handleResult instead of throwing.
 */
package ndrive

import android.content.Intent
import ndrive.IntentRouterHolder as MainDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SendIntentCoroutine(private val intent: Intent) : Function2<CoroutineScope, @JvmSuppressWildcards Continuation<Unit>, Any?> {
    /** The shape a Java caller launches through CoroutineLauncher; the completion is not kept. */
    constructor(intent: Intent, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(intent)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        runCatching {
            IntentRouter.handleIntent(MainDispatcher.intentRouter, intent)
        }.also { AppExtensions.handleResult(it) }
    }
}
