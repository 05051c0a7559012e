/*
 * When run, unregisters the held receiver from the held context.
 */
package ndrive

import android.content.Context
import io.reactivex.rxjava3.functions.Action

class ReceiverUnregisterTask(val context: Context, val receiver: IntentReceiver) : Action {
    override fun run() {
        context.unregisterReceiver(receiver)
    }
}
