/*
 * The order SortedListLoader hands the fetched cells on in: the cells the device is registered to
 * (the serving cells) first, the others after them, each group in the order the modem gave.
 * guess: the order, from the loader's name; the document state does not change it.
 */
package ndrive

import android.telephony.CellInfo

object ListOrdering {
    @Suppress("UNUSED_PARAMETER")
    fun order(cells: List<CellInfo>, state: DocState): List<CellInfo> = cells.sortedByDescending { it.isRegistered }
}
