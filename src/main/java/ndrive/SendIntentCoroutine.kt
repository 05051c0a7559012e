/*
 * Hands an intent to the main intent router, catching any failure and passing the result to
 * handleResult instead of throwing.
 */
package ndrive

import android.content.Intent

class SendIntentCoroutine(private val intent: Intent) {
    suspend fun run() {
        runCatching {
            IntentRouter.handleIntent(MainDispatcher.intentRouter, intent)
        }.also { AppExtensions.handleResult(it) }
    }
}
