/*
 * Completes CellLocationProvider's deferred with the cells a requestCellInfoUpdate reports; an
 * error completes it with an empty list, as a failed read does elsewhere in the provider.
 */
package ndrive

import android.telephony.CellInfo
import android.telephony.TelephonyManager
import kotlinx.coroutines.CompletableDeferred

class CellInfoCallback(private val result: CompletableDeferred<List<CellInfo>>) : TelephonyManager.CellInfoCallback() {
    override fun onCellInfo(cellInfo: MutableList<CellInfo>) {
        result.complete(ListUtils.snapshot(cellInfo))
    }

    override fun onError(errorCode: Int, detail: Throwable?) {
        result.complete(emptyList())
    }
}
