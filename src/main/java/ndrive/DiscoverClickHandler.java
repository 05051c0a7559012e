package ndrive;

import com.sysator.ui.common.lists.adapter_delegate.DiscoverAdapterDelegate;
import com.sysator.ui.near_by.DiscoverFragment;

import java.util.List;

public final class DiscoverClickHandler implements DiscoverAdapterDelegate.ResultClickListener {
   public final DiscoverFragment fragment;
   public final DiscoverData owner;
   public final List items;
   public final GeoPoint2 listener;

   public DiscoverClickHandler(DiscoverFragment fragment, DiscoverData owner, List items, GeoPoint2 listener) {
      this.fragment = fragment;
      this.owner = owner;
      this.items = items;
      this.listener = listener;
   }
}
