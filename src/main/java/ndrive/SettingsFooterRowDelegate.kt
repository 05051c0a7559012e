/*
 * Supplies a RecyclerView row for FooterItem entries from a fixed footer layout; binding only
 * checks the holder and item types, so the row shows just its layout.
 */
package ndrive

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysator.oimapas.R

class SettingsFooterRowDelegate : AdapterDelegate<Any, RecyclerView.ViewHolder>(SettingsFooterRowDelegate.FooterItem::class.java, R.layout.settings_wdw_footer_row) {

    class FooterViewHolder(view: View) : AdapterDelegate.DelegateViewHolder(view)

    class FooterItem

    /**
     * The casts throw ClassCastException if the adapter passes a holder or item of another type.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any) {
        viewHolder as FooterViewHolder
        item as FooterItem
    }

    override fun createViewHolder(view: View): AdapterDelegate.DelegateViewHolder = FooterViewHolder(view)
}
