/*
 * Lists parking results in a recycler view, with an empty-state view and a loading spinner. The
 * presenter named in @WithPresenter pushes results into showResults. onViewCreated builds a fresh
 * adapter each time the view is created, and a lifecycle callback drops it again when that view is
 * destroyed. Opening a result also records its position through settingsStore.
 */
package com.sysator.automotive.ui.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.sysator.app.Application;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveResultAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import java.util.HashMap;
import java.util.List;

import ndrive.DividerDecoration;
import ndrive.GeoPoint2;
import ndrive.IconResolver;
import ndrive.ItemAdapter;
import ndrive.NavigationClickListener;
import ndrive.NearbyParkingPresenter;
import ndrive.PresenterFragment;
import ndrive.ScreenId;
import ndrive.StickyHeaderDecoration;
import ndrive.FragmentCallbacksAdapter;
import ndrive.ViewUtils;
import ndrive.RequiresPresenter;

@RequiresPresenter(NearbyParkingPresenter.class)
public class AutomotiveNearbyParkingFragment extends PresenterFragment<NearbyParkingPresenter> implements NearbyParkingPresenter.PresenterView {
    public static final int NO_FLAGS = 0;
    public IconResolver imageProvider;
    public ItemAdapter<GeoPoint2> resultAdapter;

    @BindView(R.id.nearby_parking_empty_state) public AutomotiveEmptyStateView nearbyParkingEmptyState;
    @BindView(R.id.nearby_parking_empty_view) public View nearbyParkingEmptyView;
    @BindView(R.id.toolbar) public AutomotiveToolbar toolbar;
    @BindView(R.id.recycler_view) public AutomotiveRecyclerView recyclerView;
    @BindView(R.id.waiting_spinner) public View spinner;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection runs at attach time, ahead of onViewCreated, which reads imageProvider.
        Application.component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setMainMenuClickListener(new NavigationClickListener(this, 1));
        nearbyParkingEmptyState.setImage(imageProvider.getNothingNearbyIllustration());

        // The adapter starts with null items. The delegate is extended so that opening a result on
        // top first runs the default behaviour and then reports the result's list index to
        // settingsStore.
        resultAdapter = new ItemAdapter<>(null, new AutomotiveResultAdapterDelegate<GeoPoint2>(rootFragmentHolder, fragmentRouter, imageLoader) {
            @Override
            public void openOnTop(int index, GeoPoint2 item) {
                super.openOnTop(index, item);
                AutomotiveNearbyParkingFragment.this.settingsStore.trackParkingResultClicked(index);
            }
        });
        // Drops the adapter once the view goes away
        addLifecycleCallback(new FragmentCallbacksAdapter() {

            // The callback removes itself after running once; since each onViewCreated adds a new
            // one, callbacks do not pile up across view recreations.
            @Override
            public void onViewDestroyed(BaseFragment fragment) {
                resultAdapter = null;
                removeLifecycleCallback(this);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the list view's own
        // size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(resultAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The divider uses the theme's automotive_list_cell_divider_color attribute and is 1dp
        // thick, converted to whole pixels; the sticky header decoration is built on the same
        // adapter and divider.
        DividerDecoration divider = new DividerDecoration(ViewUtils.resolveColor(getContext(), R.attr.automotive_list_cell_divider_color), ViewUtils.dpToPxInt(1F, getContext()));
        StickyHeaderDecoration headerDecoration = new StickyHeaderDecoration<>(resultAdapter, divider, new HashMap<>(), true);
        recyclerView.addItemDecoration(headerDecoration);
    }

    @Override
    public void showResults(List<GeoPoint2> items, boolean loadingFinished) {
        // The empty view appears only when loading has finished and the list is empty, and the
        // spinner shows whenever loading has not finished. For example, an empty list with
        // loadingFinished false shows the spinner and hides the empty view, while an empty list
        // with true does the opposite.
        nearbyParkingEmptyView.setVisibility(loadingFinished && items.isEmpty() ? View.VISIBLE : View.GONE);
        this.spinner.setVisibility(loadingFinished ? View.GONE : View.VISIBLE);
        resultAdapter.setItems(items);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.automotive_nearby_parking_fragment;
    }

    @Override
    public ScreenId getNavigationItem() {
        return ScreenId.PARKING_NEAR_DESTINATION;
    }
}
