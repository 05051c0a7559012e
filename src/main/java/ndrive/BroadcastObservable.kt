/*
 * Wraps an Android broadcast registration as a result source, with each subscription owning its
 * own receiver and the unregistering of it.
 */
package ndrive

import android.content.Context
import android.content.IntentFilter

class BroadcastObservable<T>(
    @JvmField val context: Context,
    @JvmField val filter: IntentFilter,
) : ResultListener3<T> {
    override fun subscribe(emitter: CompletableSubject<T>) {
        val receiver = IntentReceiver(emitter)
        val unregisterTask = ReceiverUnregisterTask(context, receiver)
        val disposable = TaskDisposable(unregisterTask)
        (emitter as EmitterSource.BaseEmitter<T>).setDisposable(disposable)
        // The disposable is attached before the receiver is registered, so the unregister task is
        // already in place before any broadcast can arrive.
        context.registerReceiver(receiver, filter)
    }
}
