/*
 * Wraps an Android broadcast registration as a result source, with each subscription owning its
 * own receiver and the unregistering of it.
 */
package ndrive

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.disposables.Disposable

class BroadcastObservable<T : Any>(
    @JvmField val context: Context,
    @JvmField val filter: IntentFilter,
) : ResultListener3<T> {
    override fun onResult(emitter: FlowableEmitter<T>) {
        @Suppress("UNCHECKED_CAST")
        val receiver = IntentReceiver(emitter as FlowableEmitter<Intent>)
        val unregisterTask = ReceiverUnregisterTask(context, receiver)
        val disposable = Disposable.fromAction(unregisterTask)
        emitter.setDisposable(disposable)
        // The disposable is attached before the receiver is registered, so the unregister task is
        // already in place before any broadcast can arrive.
        context.registerReceiver(receiver, filter)
    }
}
