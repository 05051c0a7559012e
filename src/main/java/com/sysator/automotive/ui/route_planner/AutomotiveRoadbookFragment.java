/*
 * Shows a route's roadbook as a scrolling list of maneuvers. RoadbookPresenter, named by the
 * annotation, calls showRoadbook with entries; each entry is wrapped in a ManeuverItem and the
 * list replaces the adapter's items. The adapter is created in onViewCreated, so showRoadbook must
 * not run before the view exists, or adapter is still null.
 */
package com.sysator.automotive.ui.route_planner;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveManeuverAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ndrive.DividerDecoration;
import ndrive.ItemAdapter;
import ndrive.PresenterFragment;
import ndrive.RoadbookEntry2;
import ndrive.RoadbookPresenter;
import ndrive.StickyHeaderDecoration;
import ndrive.RequiresPresenter;
import ndrive.ViewUtils;

@RequiresPresenter(RoadbookPresenter.class)
public class AutomotiveRoadbookFragment extends PresenterFragment<RoadbookPresenter> implements RoadbookPresenter.RoadbookView {

  @BindView(R.id.recycler_view) public AutomotiveRecyclerView recyclerView;
  @BindView(R.id.toolbar) public AutomotiveToolbar toolbar;
  public ItemAdapter<AutomotiveManeuverAdapterDelegate.ManeuverItem> adapter;

  @Override public int getLayoutResId() {
    return R.layout.automotive_roadbook_fragment;
  }

  /**
   * Order of entries is kept; an empty list clears the rows and a null list throws
   * NullPointerException.
   */
  @Override public void showRoadbook(final List<RoadbookEntry2> entries) {
    final List<AutomotiveManeuverAdapterDelegate.ManeuverItem> items = new ArrayList<>();
    for (final RoadbookEntry2 entry : entries) {
      items.add(new AutomotiveManeuverAdapterDelegate.ManeuverItem(entry));
    }

    // Replaces the whole list each time rather than appending.
    this.adapter.setItems(items);
  }

  @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The toolbar's main-menu button closes this screen.
    toolbar.setMainMenuClickListener(v -> requestDismiss());

    // Starts with no items until showRoadbook supplies them.
    this.adapter = new ItemAdapter<>(null, new AutomotiveManeuverAdapterDelegate(rootFragmentHolder));

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);
    recyclerView.setItemAnimator(new DefaultItemAnimator());

    final DividerDecoration divider = new DividerDecoration(
        ViewUtils.resolveColor(getContext(), R.attr.automotive_list_cell_divider_color),
        ViewUtils.dpToPxInt(1.0F, getContext())
    );
    // Sticky headers with a 1 dp divider in the theme's divider color.
    recyclerView.addItemDecoration(new StickyHeaderDecoration<>(adapter, divider, new HashMap<>(), true));
  }
}
