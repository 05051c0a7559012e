/*
 * The API 31 path of the cell info flow (ExecutorCollectContinuation; TelephonyListenerCoroutine
 * is the PhoneStateListener path). CellInfoTelephonyCallback (it names it ListCallback) is the
 * TelephonyCallback that hands each cell info list to a function. ScopeForwarder is that function:
 * it puts the list's non-null cells into the producer scope as one element, as CellInfoListener
 * does, and drops an empty list; this is ListCallback.java's kind 0, which stays out for its other
 * kind. FlowExtensions runs when the scope closes: the callback is unregistered again. listenerTarget
 * is CellLocationProvider's host under the name ExecutorCollectContinuation reads. guess: the list
 * as one element (as CellInfoListener sends it) and the unregistering, from the awaitClose pattern.
 */
package ndrive

import android.telephony.CellInfo
import android.telephony.TelephonyCallback
import androidx.annotation.RequiresApi

@RequiresApi(31)
internal class CellInfoTelephonyCallback(val onCells: (Any?) -> Any?) : TelephonyCallback(), TelephonyCallback.CellInfoListener {
    override fun onCellInfoChanged(cellInfo: MutableList<CellInfo>) {
        onCells(cellInfo)
    }
}

internal class ScopeForwarder(val scope: SuspendableList<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val cells = (p1 as List<*>?)?.filterNotNull()
        if (!cells.isNullOrEmpty()) {
            scope.submit(cells)
        }
        return Unit
    }
}

@RequiresApi(31)
internal class FlowExtensions(val owner: CellLocationProvider, val callback: TelephonyCallback) : () -> Any? {
    override fun invoke(): Any? {
        (owner.listenerTarget as TelephonyHelper).unregisterCallback(callback)
        return Unit
    }
}

val CellLocationProvider.listenerTarget: TelephonyHost
    get() = host
