/*
 * When run, unregisters the held receiver from the held context.
 */
package ndrive

import android.content.Context

class ReceiverUnregisterTask(val context: Context, val receiver: IntentReceiver) : r1 {
    override fun run() {
        context.unregisterReceiver(receiver)
    }
}
