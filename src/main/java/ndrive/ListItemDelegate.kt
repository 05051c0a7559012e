/*
 * A list row delegate that says by handles(data, position) which items it draws: the app's
 * RecyclerDelegate for any item, handles under the name isForType is asked by (DiscoverResultAdapter
 * is one). A null item is never handled.
 */
package ndrive

import androidx.recyclerview.widget.RecyclerView

interface ListItemDelegate : RecyclerDelegate<Any?, RecyclerView.ViewHolder> {
    fun handles(data: Any, position: Int): Boolean

    override fun isForType(item: Any?, position: Int): Boolean = item != null && handles(item, position)
}
