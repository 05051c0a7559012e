/*
 * Where received intents are routed: the app's DriveSessionManager.handleIntent (IntentContinuation
 * re-enters that call), kept behind this interface so the receivers do not need the session manager
 * class itself. handleIntent is the static shape SendIntentCoroutine calls it by (router first).
 */
package ndrive

import android.content.Intent

fun interface IntentRouter {
    suspend fun route(intent: Intent)

    companion object {
        suspend fun handleIntent(router: IntentRouter, intent: Intent) = router.route(intent)
    }
}
