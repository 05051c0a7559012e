/*
 * awaitClose for the app's producer scope (SuspendableList): collectFlow suspends until the scope's
 * channel is closed, then runs onClose, also when the waiting coroutine is cancelled.
 * TelephonyListenerCoroutine reaches it as SettingsSerializer.collectFlow (an import alias: a Java
 * static can't be a suspend call).
 */
package ndrive

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal object ScopeClose {
    suspend fun collectFlow(scope: SuspendableList<*>, onClose: () -> Any?) {
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                scope.invokeOnClose { continuation.resume(Unit) }
            }
        } finally {
            onClose()
        }
    }
}

/** Cancels the producer scope with the given error as the cause (TelephonyListenerCoroutine's failed registration; guess: cancel, not close, from its comment). */
internal fun SuspendableList<*>.cancel(cause: Throwable) {
    cancel(kotlinx.coroutines.CancellationException(cause.message, cause))
}
