/*
 * Shows the discover categories around one location as a three-column grid, driven by a
 * CategoriesPresenter through the CategoriesView callbacks. onCreate reads the location from the
 * fragment arguments and sets the presenter factory, both before super.onCreate. onViewCreated
 * then builds the grid and its adapter, so the presenter's callbacks need the bound views and
 * discoverAdapter to exist first. setLoading, showStatus and showCategories only toggle views or
 * replace the adapter's items; the presenter decides when loading, errors and data happen.
 */
package com.sysator.automotive.ui.nearby;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.sysator.app.Application;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveDiscoverAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.oimapas.R;
import com.sysator.ui.near_by.CategoriesPresenter;

import java.util.ArrayList;
import java.util.List;

import ndrive.GridSpacingItemDecoration;
import ndrive.DelegatingFunction;
import ndrive.PresenterFragment;
import ndrive.ItemAdapter;
import ndrive.DiscoverCategoryClickAction;
import ndrive.SearchSource;
import ndrive.TextHelper2;
import ndrive.GeoPoint2;
import ndrive.ViewUtils;
import ndrive.IconResolver;

public class AutomotiveDiscoverFragment extends PresenterFragment<CategoriesPresenter> implements CategoriesPresenter.CategoriesView {

    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int DEFAULT_FLAG;

    @BindView(R.id.recycler_view)
    public AutomotiveRecyclerView recyclerView;
    @BindView(R.id.spinner)
    public View spinner;
    @BindView(R.id.discover_empty_view)
    public View noResultsContainer;
    @BindView(R.id.discover_empty_state)
    public AutomotiveEmptyStateView discoverEmptyState;
    @BindView(R.id.discover_no_internet)
    public View noInternetContainer;
    @BindView(R.id.discover_no_internet_empty_state)
    public AutomotiveEmptyStateView noInternetEmptyState;
    /**
     * Supplies the empty-state images; it is never assigned in this class, so it must be set
     * before onViewCreated reads it.
     */
    public IconResolver emptyStateImages;
    /**
     * Created in onViewCreated; showCategories swaps in a complete new item list on every call.
     */
    public ItemAdapter<AutomotiveDiscoverAdapterDelegate.CategoryItem> discoverAdapter;
    /**
     * Taken from the "searchResult" argument; requireArguments throws if the fragment was created
     * without an arguments bundle.
     */
    public GeoPoint2 searchResult;


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection runs on attach so that injected members are ready before onCreate and
        // onViewCreated use them.
        Application.component.inject(this);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The argument and the presenter factory are both set before super.onCreate, so they are
        // in place for whatever the superclass does during creation.
        searchResult = (GeoPoint2) requireArguments().getSerializable("searchResult");
        setPresenterProvider(new DelegatingFunction(this, 1)::createNearbyPresenter);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        discoverEmptyState.setImage(emptyStateImages.getNothingNearbyIllustration());
        noInternetEmptyState.setImage(emptyStateImages.getNoInternetIllustration());
        // No initial items are supplied, so the grid stays empty until showCategories calls
        // setItems.
        discoverAdapter = new ItemAdapter<>(null, new AutomotiveDiscoverAdapterDelegate(getContext(), toastPresenter));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(discoverAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The spacing decoration uses the same span count, 3, as the layout manager; 16 dp is 32
        // px on a screen with density 2, for example.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ViewUtils.dpToPxInt(16.0F, requireContext())));
    }

    @Override
    public final void setLoading(final boolean isLoading) {
        spinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showStatus(final CategoriesPresenter.CategoriesStatus status) {
        // At most one of the two containers is visible at once, and any other status hides both.
        noResultsContainer.setVisibility(status == CategoriesPresenter.CategoriesStatus.NO_RESULTS ? View.VISIBLE : View.GONE);
        noInternetContainer.setVisibility(status == CategoriesPresenter.CategoriesStatus.NO_NET ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showCategories(final List<SearchSource.SearchCategoryData> discoverDataList) {
        List<AutomotiveDiscoverAdapterDelegate.CategoryItem> items = new ArrayList<>();

        for (final SearchSource.SearchCategoryData searchCategoryData : discoverDataList) {
            // Categories with no results are skipped, so the grid can hold fewer items than the
            // list the presenter sent.
            if (searchCategoryData.results.isEmpty()) continue;
            final int resultCount = searchCategoryData.results.size();
            // A count of 1 selects the singular label and any larger count selects the plural; a
            // category with 4 results gets the plural string formatted with 4.
            items.add(new AutomotiveDiscoverAdapterDelegate.CategoryItem(
                searchCategoryData.discoverData.fallbackDrawable,
                searchCategoryData.discoverData.lowercaseName,
                TextHelper2.formatLocale(getResources().getString(resultCount > 1 ? R.string.places_number_results_lbl : R.string.places_one_result_lbl), resultCount),
                new DiscoverCategoryClickAction(this, searchCategoryData, 0)
            ));
        }
        discoverAdapter.setItems(items);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_discover_fragment;
    }

    static {
        final int i = 0;
        DEFAULT_FLAG = i;
    }


}
