/*
 * Lists the streets that cross a given street, under a header showing that street's name. Both the
 * list and the point come from the fragment arguments. The list is fed to an item adapter with a
 * result delegate, and the RecyclerView is drawn linearly with sticky headers and a themed
 * one-pixel-scale divider.
 */
package com.sysator.automotive.ui.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveResultAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import java.util.HashMap;
import java.util.List;

import ndrive.DividerDecoration;
import ndrive.GeoPoint2;
import ndrive.ItemAdapter;
import ndrive.ObservableListAdapter;
import ndrive.ScreenId;
import ndrive.StickyHeaderDecoration;
import ndrive.ViewUtils;

public class AutomotiveCrossingStreetsFragment extends BaseFragment {
  public static final int DEFAULT_INDEX = 0;

  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;
  @BindView(R.id.toolbar)
  public AutomotiveToolbar toolbar;
  @BindView(R.id.street_name_text)
  public TextView streetName;

  @Override
  public final int getLayoutResId() {
    return R.layout.automotive_crossing_streets_fragment;
  }

  @Override
  public final void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    toolbar.setMainMenuClickListener(v -> onMainMenuClick());

    // The argument is cast to a raw List and passed straight to setItems, so its elements must be
    // items the result delegate can render.
    final List crossingStreets = (List) getArguments().getSerializable("crossingStreets");
    final GeoPoint2 streetPoint = (GeoPoint2) getArguments().getSerializable("streets");
    // The "streets" argument must be present, because getName is called on it without a null
    // check.
    streetName.setText(streetPoint.getName());

    // The delegate receives the fragment's router, holder and toast presenter, so taps on a result
    // can navigate or notify from this screen.
    final ObservableListAdapter adapter = new ItemAdapter<>(null,
        new AutomotiveResultAdapterDelegate<>(rootFragmentHolder, fragmentRouter, toastPresenter));
    adapter.setItems(crossingStreets);

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);
    // The divider colour is read from the theme attribute, and its thickness is 1 dp converted to
    // pixels for the current display density.
    final DividerDecoration divider = new DividerDecoration(
        ViewUtils.getAttrColor(getContext(), R.attr.automotive_list_cell_divider_color),
        ViewUtils.dpToPx(1f, getContext()));

    // The divider is handed to the sticky-header decoration instead of being added on its own. It
    // is drawn through that decoration, alongside the adapter and a fresh empty map.
    recyclerView.addItemDecoration(new StickyHeaderDecoration<>(adapter, divider, new HashMap<>(), true));
  }

  /** The main menu button closes this screen, as on the other detail sub-screens (open hours). */
  private void onMainMenuClick() {
    requestDismiss();
  }

  @Override
  public final ScreenId getNavigationItem() {
    return ScreenId.DETAILS_INTERSECTION;
  }
}
