/*
 * Binds discover-result items to list rows. It creates a DiscoverResultItem view per row, fills it
 * from the item's result, and claims any data whose runtime class is the binder's Item type. It
 * only works when the concrete subclass is also a DiscoverResultBinder, which supplies the
 * formatter and style.
 */
package ndrive

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysator.ui.common.lists.views.DiscoverResultItem

abstract class DiscoverResultAdapter<M, V : View> : ListItemDelegate {

    /**
     * Always the Item class, cast to Class<M> whatever M is.
     */
    @Suppress("UNCHECKED_CAST")
    val itemClass: Class<M> = DiscoverResultBinder.Item::class.java as Class<M>

    override fun createViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
        val context = group.context
        val item = DiscoverResultItem(context)
        return Holder(item)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any?) {
        val view = (holder as Holder<*>).view
        // Throws ClassCastException unless the concrete adapter is a DiscoverResultBinder.
        val binder = this as DiscoverResultBinder
        val item = view as DiscoverResultItem
        val model = data as DiscoverResultBinder.Item
        val result = model.result
        // When there is no result, nothing on the view is changed.
        if (result != null) {
            val distance = result.distance
            // A missing distance is passed as a null string, and the unit flag is null. For
            // example, a present distance goes through formatWithUnit(distance, null).
            val distanceStr = if (distance != null) binder.formatter.formatWithUnit(distance, null) else null
            val image = result.getImage()
            val title = result.getTitle()
            result.getType()
            item.bindResult(
                image,
                title,
                result.getAddress(),
                result.getCategory(),
                distanceStr,
                binder.style,
                result.getCategoryName(),
                model.cover
            )
            // A listener is attached only when onClick is set. The lambda reads onClick again at
            // click time.
            if (model.onClick != null) {
                item.setOnClickListener {
                    model.onClick?.invoke()
                }
            } else {
                item.setOnClickListener(null)
            }
        }
    }

    /**
     * Matches Item and any subclass of it, whatever the position.
     */
    override fun handles(data: Any, position: Int): Boolean {
        return itemClass.isAssignableFrom(data.javaClass)
    }

    class Holder<VV : View>(val view: VV) : RecyclerView.ViewHolder(view)
}
