/*
 * Shows one tab of quick-search results: a list of GeoPoint2 places for a single filter group, fed
 * by the parent fragment. onCreate takes the parent as a ParentHost and reads the filter group
 * from the arguments. onViewCreated then builds the adapter, attaches the recycler view to a view
 * pool shared through the host, and subscribes to the host's result stream for this filter group,
 * bound to the fragment's lifecycle. Rows highlight the query held in selectedResult, which starts
 * as null on every new view.
 */
package com.sysator.automotive.ui.quick_search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveResultAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.RecyclerViewScrollBar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import java.util.HashMap;

import ndrive.DividerDecoration;
import ndrive.GeoPoint2;
import ndrive.ItemAdapter;
import ndrive.LifecycleTransformer;
import ndrive.Observable;
import ndrive.QuickSearchTabAction;
import ndrive.StickyHeaderDecoration;
import ndrive.ViewUtils;

public class AutomotiveQuickSearchTextTabFragment extends BaseFragment {

  @BindView(R.id.recycler_view) public AutomotiveRecyclerView recyclerView;
  @BindView(R.id.scroller) public RecyclerViewScrollBar scroller;
  @BindView(R.id.empty_state_container) public View emptyStateContainer;
  @BindView(R.id.empty_state_view) public AutomotiveEmptyStateView emptyStateView;

  /**
   * Read once in onCreate from the "filterGroup" argument and passed to host.getResults, so each
   * tab instance sees only its own group's stream.
   */
  public GeoPoint2.PlaceType filterGroup;
  public ItemAdapter<GeoPoint2> adapter;
  /**
   * The parent fragment, cast in onCreate; a parent that does not implement ParentHost throws
   * ClassCastException there.
   */
  public ParentHost host;
  /**
   * Null means no row highlighting; bindItem then passes a null query.
   */
  public AutomotiveQuickSearchTextFragment.TabSection selectedResult;

  @Override public int getLayoutResId() {
    return R.layout.automotive_quick_search_text_tab_fragment;
  }

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Needs both a ParentHost parent and arguments holding "filterGroup"; missing arguments throw
    // here, and a missing key leaves filterGroup null.
    host = (ParentHost) getParentFragment();
    filterGroup = (GeoPoint2.PlaceType) getArguments().getSerializable("filterGroup");
  }

  @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Cleared so a recreated view does not highlight a query left from the previous view.
    selectedResult = null;
    adapter = new ItemAdapter<>(null, new AutomotiveResultAdapterDelegate<GeoPoint2>(rootFragmentHolder, fragmentRouter, toastPresenter) {

      public final int primaryColor;

      {
        // Resolved once per adapter, in the anonymous delegate's initializer, instead of on every
        // bind.
        primaryColor = ViewUtils.resolveColor(requireContext(), R.attr.automotive_primary_color);
      }

      @Override public void bindItem(final VH vh, final GeoPoint2 item) {
        super.bindItem(vh, item);
        // The highlight reads selectedResult at bind time, so rows bound before it changes keep
        // the old highlight until they rebind.
        highlightSearchTerm(vh, item, selectedResult == null ? null : selectedResult.params.query, primaryColor);
      }
    });

    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    // The pool comes from the host, so the host decides which lists reuse each other's row views.
    recyclerView.setRecycledViewPool(host.getRecycledViewPool());
    recyclerView.setAdapter(adapter);
    recyclerView.setItemAnimator(new DefaultItemAnimator());

    final DividerDecoration divider = new DividerDecoration(
        ViewUtils.resolveColor(requireContext(), R.attr.automotive_list_cell_divider_color),
        ViewUtils.dpToPxInt(1.0F, requireContext())
    );
    // Headers stick at the top, with a 1 dp divider in the theme's divider color between cells.
    recyclerView.addItemDecoration(new StickyHeaderDecoration<>(adapter, divider, new HashMap<>(), true));

    // subscribe
    final Observable<AutomotiveQuickSearchTextFragment.TabSection> results = host.getResults(filterGroup);
    ((Observable) ((LifecycleTransformer) bindToLifecycle()).call(results)).S(new QuickSearchTabAction(this, 0));
  }

  /**
   * Contract the parent fragment must fulfil: supply the shared view pool and a result stream per
   * filter group.
   */
  public interface ParentHost {

    RecyclerView.RecycledViewPool getRecycledViewPool();

    Observable<AutomotiveQuickSearchTextFragment.TabSection> getResults(GeoPoint2.PlaceType filter);
  }
}
