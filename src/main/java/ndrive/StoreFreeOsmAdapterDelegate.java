/*
 * Adapter delegate for store list rows of type OsmRowItem, inflated from the store_free_osm_row
 * layout. createViewHolder wraps each view in an OsmRowViewHolder. bind attaches an
 * ItemClickListener for the row's store item to the whole row, but only when a listener was
 * supplied.
 */
package ndrive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreSectionAdapterDelegate;

public final class StoreFreeOsmAdapterDelegate extends AdapterDelegate {
   public final StoreFreeOsmAdapterDelegate.OsmRowListener listener;

   public StoreFreeOsmAdapterDelegate(StoreFreeOsmAdapterDelegate.OsmRowListener listener) {
      super(StoreFreeOsmAdapterDelegate.OsmRowItem.class, R.layout.store_free_osm_row);
      this.listener = listener;
   }

   @Override
   public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object row) {
      // The holder is expected to come from createViewHolder, so this cast to OsmRowViewHolder
      // holds.
      AdapterDelegate.DelegateViewHolder holder = (OsmRowViewHolder) viewHolder;
      final StoreItems.Item item = ((OsmRowItem) row).item;
      // With no listener, the row gets no click handler at all.
      if(this.listener != null) {
         holder.rootView.setOnClickListener(new ItemClickListener(this, item, 1));
      }

   }

   @Override
   public final AdapterDelegate.DelegateViewHolder createViewHolder(View view) {
      return new OsmRowViewHolder(view);
   }

   /**
    * The row's tap hands its section on like a section header's tap; with no listener the row
    * takes no taps.
    */
   public interface OsmRowListener extends StoreSectionAdapterDelegate.SectionListener {
   }

   /** The front page's single-card section row (StoreFragment): the row of that section. */
   public static final class Item extends OsmRowItem {
      public Item(StoreFrontPage.Section section) {
         super(section);
      }
   }

   public static class OsmRowItem {
      public final StoreItems.Item item;

      public OsmRowItem(StoreItems.Item item) {
         this.item = item;
      }
   }

   public static final class OsmRowViewHolder extends AdapterDelegate.DelegateViewHolder {
      public OsmRowViewHolder(View itemView) {
         super(itemView);
      }
   }
}
