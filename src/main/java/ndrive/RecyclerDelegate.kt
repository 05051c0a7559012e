package ndrive

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Handles one item kind in a RecyclerView: it matches items by type, creates holders and binds
 * them.
 */
interface RecyclerDelegate<M, VH : RecyclerView.ViewHolder> {

    fun isForType(item: Any?, position: Int): Boolean

    fun createViewHolder(parent: ViewGroup): VH

    fun bindViewHolder(holder: VH, item: M)
}
