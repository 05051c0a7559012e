/*
 * What TelephonyListenerCoroutine runs once its producer scope closes: the cell state listener is
 * taken off the telephony manager again (PhoneStateListener.LISTEN_NONE). guess: the removal, from
 * the awaitClose pattern (ExecutorCollectContinuation unregisters its callback the same way).
 */
package ndrive

import android.telephony.PhoneStateListener

internal class CellInfoCollector(val owner: CellLocationProvider, val listener: CellInfoListener) : () -> Unit {
    override fun invoke() {
        (owner.host as TelephonyHelper).telephonyManager?.listen(listener, PhoneStateListener.LISTEN_NONE)
    }
}
