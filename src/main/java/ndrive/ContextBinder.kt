/*
 * Binds a context through a ConnectionHolder, then installs a fresh AppEnvironment on
 * DrivingEventActor and posts a Unit change signal. Emitted requests go to the holder's handler
 * once one is bound; without a handler the request is failed through SettingsSerializer.
 * Cancelling cancels the holder's job with a CancellationException.
 */
package ndrive

import android.content.Context

import java.util.concurrent.CancellationException

class ContextBinder : FlowCollector {
    val jobHolder: ConnectionHolder = ConnectionHolder()

    suspend fun attach(context: Context): Boolean {
        val result = jobHolder.bind(context) as Boolean
        // Runs only after bind has returned, so the environment and the change signal follow the
        // binding.
        DrivingEventActor.environment = AppEnvironment(context, EnvironmentOptions())
        DrivingEventActor.changes.post(Unit)
        return result
    }

    override suspend fun cancel(): Boolean {
        val holder = jobHolder
        // The cancellation message is the account name that SettingsSerializer derives from the
        // holder.
        holder.job.cancel(CancellationException(SettingsSerializer.accountNameFor(holder)))
        return true
    }

    override suspend fun emit(request: ServiceRequest) {
        val handler = jobHolder.handler
        if (handler != null) {
            if (request is ServiceRequest) {
                handler.dispatchRequest(request)
            } else {
                val e = Throwable(request::class.qualifiedName.toString())
                SettingsSerializer.notifyFailure(request, e)
                throw e
            }
        } else {
            // No handler is bound yet: fail the request instead of dispatching it.
            val e = Throwable(AesCmac::class.qualifiedName.toString())
            SettingsSerializer.notifyFailure(request, e)
        }
    }
}
