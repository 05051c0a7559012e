/*
 * Attaches a startup hook to the Application for as long as the calling coroutine lives. It
 * launches an observer coroutine, attaches the hook, signals readiness, suspends until
 * cancellation and then detaches in finally.
 */
package ndrive

import android.app.Application
import kotlinx.coroutines.CoroutineScope

class AppStartupTask(
    private val initializer: StartupHooks,
    private val onReady: () -> Unit,
) {

    suspend fun run(scope: CoroutineScope) {
        CoroutineBuilders.launch(scope, null, ObserverCoroutine(initializer, null), 3)
        // If the context can't be read or isn't an Application, run returns early, so neither
        // onAttach nor onReady is called.
        val application = runCatching {
            initializer.context.applicationContext as? Application
        }.getOrNull() ?: return

        try {
            initializer.onAttach.invoke(application)
            onReady()
            // Stays attached until the coroutine is cancelled
            SuspendSupport.awaitCancellation()
        } finally {
            initializer.onDetach.invoke(application)
        }
    }
}
