/*
 * Android broadcasts as a stream: while the stream is subscribed a receiver for the filter is
 * registered on the context and every intent it receives is emitted; ending the subscription
 * unregisters the receiver.
 */
package ndrive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable

object BroadcastStreams {
    @JvmStatic
    fun register(context: Context, filter: IntentFilter, exported: Boolean = false): Observable2<Intent> =
        Observable2.fromRx(Flowable.create<Intent>({ emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(c: Context, intent: Intent?) {
                    if (intent != null) emitter.onNext(intent)
                }
            }
            emitter.setCancellable { context.unregisterReceiver(receiver) }
            // From Android 13 a receiver says whether it takes other apps' broadcasts (targeting 34, a must from Android 14).
            if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, filter, if (exported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED) else context.registerReceiver(receiver, filter)
        }, BackpressureStrategy.BUFFER))

    /** register under the name the TTS voice manager watches the TTS-data-installed broadcast by, which the TTS engine, another app, sends. */
    @JvmStatic
    fun observe(context: Context, filter: IntentFilter): Observable2<Intent> = register(context, filter, true)
}

fun Context.onBroadcast(filter: IntentFilter): Observable2<Intent> = BroadcastStreams.register(this, filter)
