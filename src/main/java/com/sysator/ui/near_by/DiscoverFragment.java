/*
 * Shows the nearby categories for one place, passed in the fragment arguments, as a vertical list
 * with a spinner and an empty-state or no-network panel, all driven by its presenter. onCreate
 * reads the place and registers a provider that builds the presenter from it. onViewCreated builds
 * the adapter and the list. The presenter then answers through setLoading, showStatus and
 * showCategories. Each category row gets its own click handler carrying the category, its places
 * and the original place. The adapter only exists after onViewCreated, so showCategories must not
 * run before the view is made.
 */
package com.sysator.ui.near_by;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.adapter_delegate.DiscoverAdapterDelegate;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;

import java.util.ArrayList;
import java.util.List;

import ndrive.SearchSource;
import ndrive.DiscoverClickHandler;
import ndrive.DiscoverData;
import ndrive.GeoPoint2;
import ndrive.ItemAdapter;
import ndrive.PresenterFragment;
import ndrive.RecyclerViewUtils;
import ndrive.RequiresPresenter;

@RequiresPresenter(CategoriesPresenter.class)
public class DiscoverFragment extends PresenterFragment<CategoriesPresenter> implements CategoriesPresenter.CategoriesView {

    public static final int INITIAL_VALUE = 0;
    @BindView(R.id.discovery_recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_state_container)
    public View emptyStateContainer;
    @BindView(R.id.empty_state_view)
    public EmptyStateView emptyStateView;
    @BindView(R.id.no_net_container)
    public View noNetContainer;
    @BindView(R.id.spinner)
    public NSpinner spinner;

    public GeoPoint2 searchResult;
    public ItemAdapter<DiscoverAdapterDelegate.DiscoverItem> adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.discover_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getArguments() must be non-null and hold "searchResult". A missing key leaves
        // searchResult null, and that null goes to the presenter and to every click handler. Both
        // the read and the provider registration happen before super.onCreate runs.
        searchResult = (GeoPoint2) getArguments().getSerializable("searchResult");
        setPresenterProvider(() -> new CategoriesPresenter(searchResult));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with no items; its content arrives only through showCategories.
        adapter = new ItemAdapter<>(null, new DiscoverAdapterDelegate(toastPresenter, rootFragmentHolder, isLandscape()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        RecyclerViewUtils.configure(recyclerView);
    }

    @Override
    public void setLoading(boolean isLoading) {
        spinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStatus(CategoriesPresenter.CategoriesStatus status) {
        // Every case sets all three panels, so after any call at most one is visible; OK hides
        // them all and leaves the list showing. The tracker is told each time a panel is shown, so
        // repeated calls are reported repeatedly.
        switch (status) {
            case OK: {
                emptyStateContainer.setVisibility(View.GONE);
                emptyStateView.setVisibility(View.GONE);
                noNetContainer.setVisibility(View.GONE);
                break;
            }
            case NO_NET: {
                emptyStateContainer.setVisibility(View.GONE);
                emptyStateView.setVisibility(View.GONE);
                noNetContainer.setVisibility(View.VISIBLE);
                tracker.onNoInternetShown();
                break;
            }
            case NO_RESULTS: {
                emptyStateContainer.setVisibility(View.VISIBLE);
                emptyStateView.setVisibility(View.VISIBLE);
                noNetContainer.setVisibility(View.GONE);
                tracker.onEmptyStateShown();
                break;
            }
        }
    }

    @Override
    public void showCategories(List<SearchSource.SearchCategoryData> results) {
        // One row per category, in the order received. setItems replaces the whole list rather
        // than appending, so an empty result clears it.
        List<DiscoverAdapterDelegate.DiscoverItem> items = new ArrayList<>(results.size());
        for (SearchSource.SearchCategoryData searchCategoryData : results) {
            DiscoverData discoverData = searchCategoryData.discoverData;
            List<GeoPoint2> results1 = searchCategoryData.results;

            items.add(new DiscoverAdapterDelegate.DiscoverItem(discoverData, results1,
                    new DiscoverClickHandler(this, discoverData, results1, searchResult)));
        }
        adapter.setItems(items);
    }
}
