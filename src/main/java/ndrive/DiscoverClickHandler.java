package ndrive;

import android.os.Bundle;

import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.common.lists.adapter_delegate.DiscoverAdapterDelegate;
import com.sysator.ui.near_by.DiscoverFragment;
import com.sysator.ui.near_by.DiscoverSearchFragment;

import java.util.ArrayList;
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

   /** Opens the category's results on top, with the arguments DiscoverSearchFragment reads. */
   @Override
   public final void onHeaderClicked() {
      Bundle arguments = new Bundle();
      arguments.putSerializable("discoverData", owner);
      arguments.putSerializable("originSearchResult", listener);
      arguments.putSerializable("searchResults", new ArrayList<>(items));
      fragment.navigateOnTop(DiscoverSearchFragment.class, arguments);
   }

   /** Opens the tapped result's details on top. */
   @Override
   public final void onResultClicked(GeoPoint2 result) {
      fragment.fragmentRouter.showDetails(result, FragmentNavigator.TransitionMode.ON_TOP);
   }
}
