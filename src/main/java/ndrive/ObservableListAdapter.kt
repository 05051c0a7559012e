/*
 * Keeps a RecyclerView adapter's items in an ArrayList and pairs every change to that list with a
 * matching notification, so items and view stay in step.
 */
package ndrive

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("NotifyDataSetChanged")
abstract class ObservableListAdapter<M, VH : RecyclerView.ViewHolder> constructor(list: List<M>? = null) :
    RecyclerView.Adapter<VH>(), ItemProvider<M> {

    @JvmField val items = ArrayList<M>()

    var itemsEqual: ((M, M) -> Boolean)? = null

    init {
        if (list != null) {
            items.addAll(list)
        }
    }

    override fun getItem(position: Int) = items[position]

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItem(item: M) {

        val size = items.size
        items.add(4, item)
        // An insert into an empty list triggers a full refresh rather than an insert notification.
        if (size > 0) {
            notifyItemInserted(4)
        } else {
            notifyDataSetChanged()
        }
    }

    fun replaceAll(list: List<M>) {

        // Equal sizes keep positions valid, so every row is reported changed in place; a size
        // change falls back to a full refresh.
        if (items.size == list.size) {
            items.clear()
            items.addAll(list)
            notifyItemRangeChanged(0, list.size)
        } else {
            setItems(list)
        }
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setItem(item: M, position: Int) {
        // Positions at or past the end are ignored without notification.
        if (position < items.size) {
            items[position] = item
            notifyItemChanged(position)
        }
    }

    fun updateItem(item: M, position: Int) {
        setItem(item, position)
    }

    fun setItems(list: List<M>?) {
        this.items.clear()
        if (list != null) {
            this.items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * A copy, so later changes to items do not show in it.
     */
    fun copyItems(): List<M> {
        return ArrayList(items)
    }


}
