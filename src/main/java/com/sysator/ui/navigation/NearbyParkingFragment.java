/*
 * Shows parking results near the destination. NearbyParkingPresenter supplies them through
 * showParkingLots. onViewCreated installs the toolbar on the host activity, builds the adapter and
 * attaches it to the list. A lifecycle callback drops the adapter when the view is destroyed.
 * showParkingLots switches between the spinner, the empty view and the filled list, depending on
 * whether the search has finished.
 */
package com.sysator.ui.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.lists.adapter_delegate.ResultAdapterDelegate;

import java.util.List;

import ndrive.BottomSpacingDecoration;
import ndrive.FragmentCallbacksAdapter;
import ndrive.GeoPoint2;
import ndrive.ItemAdapter;
import ndrive.NearbyParkingPresenter;
import ndrive.PresenterFragment;
import ndrive.RecyclerViewUtils;
import ndrive.ScreenId;
import ndrive.ViewUtils;
import ndrive.RequiresPresenter;
import androidx.appcompat.app.ActionBar;

@RequiresPresenter(NearbyParkingPresenter.class)
public class NearbyParkingFragment extends PresenterFragment<NearbyParkingPresenter> implements NearbyParkingPresenter.Callback {

	@BindView(R.id.toolbar) public Toolbar toolbar;
	@BindView(R.id.recycler_view) public RecyclerView recyclerView;
	@BindView(R.id.spinner) public View spinner;
	@BindView(R.id.parking_lots_empty_view) public View parkingLotsEmptyView;

	/**
	 * Lives only while the view exists: set in onViewCreated and nulled when the view is
	 * destroyed.
	 */
	public ItemAdapter<GeoPoint2> adapter;

	@Override public final int getLayoutResId() {
		return R.layout.nearby_parking_fragment;
	}

	@Override public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The host activity must be of this type, or the cast throws.
		final androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) this.getActivity();
		activity.setSupportActionBar(toolbar);
		final ActionBar actionBar = activity.getSupportActionBar();

		// The call is skipped when the activity returns no action bar.
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);
		adapter = new ItemAdapter<>(null, new ResultAdapterDelegate<GeoPoint2>(formatter, fragmentRouter, imageLoader) {
			// Keeps the delegate's default click handling, then also passes the clicked position
			// to settingsStore.
			@Override public final void onItemClicked(int position, GeoPoint2 item) {
				super.onItemClicked(position, item);
				NearbyParkingFragment.this.settingsStore.onResultSelected(position);
			}
		});
		// Drop the adapter reference once the view goes away
		addLifecycleCallback(new FragmentCallbacksAdapter() {
			// The callback removes itself after its single run, so it is not left registered
			// across view recreations.
			@Override public final void onViewDestroyed(BaseFragment fragment) {
				NearbyParkingFragment.this.adapter = null;
				NearbyParkingFragment.this.removeLifecycleCallback(this);
			}
		});

		recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);
		RecyclerViewUtils.configure(recyclerView);
		recyclerView.addItemDecoration(new BottomSpacingDecoration(ViewUtils.dpToPxInt(1.0F, this.getContext())));
	}

	@Override public final void showParkingLots(final List<GeoPoint2> nearByParkingLots, final boolean searchCompleted) {
		// The empty view shows only for a finished search with no results. An unfinished search
		// shows the spinner and hides the empty view. For example, (empty list, false) gives the
		// spinner, and (empty list, true) gives the empty view.
		parkingLotsEmptyView.setVisibility(searchCompleted && nearByParkingLots.isEmpty() ? View.VISIBLE : View.GONE);
		spinner.setVisibility(searchCompleted ? View.GONE : View.VISIBLE);
		// Requires adapter to be set, so this must only be called while the view exists.
		adapter.setItems(nearByParkingLots);
	}

	@Override public final ScreenId getNavigationItem() {
		return ScreenId.PARKING_NEAR_DESTINATION;
	}
}
