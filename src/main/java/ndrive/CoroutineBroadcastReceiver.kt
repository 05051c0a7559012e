/*
 * Base of the receivers whose work is a suspend handler: a subclass's onReceive(intent) launches
 * its handler in receiverScope. The broadcast is kept open with goAsync while the jobs launched
 * during that onReceive run, and finished once they have all ended.
 */
package ndrive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

abstract class CoroutineBroadcastReceiver : BroadcastReceiver() {
    /** The pending result of the broadcast being handled. */
    @JvmField
    var channel: PendingResult? = null

    abstract fun onReceive(intent: Intent)

    override fun onReceive(context: Context, intent: Intent) {
        val pending = goAsync()
        channel = pending
        val running = receiverJob.children.toSet()
        onReceive(intent)
        val launched = receiverJob.children.filter { it !in running }.toList()
        receiverScope.launch {
            try {
                launched.joinAll()
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        private val receiverJob = SupervisorJob()

        /** Scope shared by all receivers; one failing handler does not cancel the others. */
        @JvmField
        val receiverScope = CoroutineScope(receiverJob + Dispatchers.Default)
    }
}
