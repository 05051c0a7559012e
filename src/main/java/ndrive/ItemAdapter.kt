/*
 * Uses a single view type: viewType is ignored and every holder comes from
 * itemBinder.createViewHolder, with binding also delegated to itemBinder.
 */
package ndrive

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter that creates and binds its view holders through [itemBinder].
 */
class ItemAdapter<M>(list: List<M>?, val itemBinder: RecyclerDelegate<in M, out RecyclerView.ViewHolder>) : ObservableListAdapter<M, RecyclerView.ViewHolder>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return itemBinder.createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The out-projected holder type forbids passing a holder as an argument, so the delegate
        // is cast to its invariant form; the holders it binds are the ones this adapter got from
        // the same delegate.
        @Suppress("UNCHECKED_CAST")
        val binder = itemBinder as RecyclerDelegate<M, RecyclerView.ViewHolder>
        binder.bindViewHolder(holder, getItem(position))
    }

}
