/*
 * Fills an empty-state panel with the home or work image and texts according to the current
 * destination mode, and reports the matching favourites screen as its navigation item.
 * QuickSearchFragment adds it instead of the general empty search panel when a home or work
 * address is being picked.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.views.EmptyStateView;

import ndrive.DestinationPresenter;
import ndrive.ScreenId;

public class QuickSearchEmptyStateFragment extends BaseFragment {

	@BindView(R.id.quick_search_empty_state_view) public EmptyStateView emptyStateView;

    @Override
    public ScreenId getNavigationItem() {
        // HOME and SET_NAVIGATE_HOME map to the home screen; every other mode, not just the work
        // ones, falls through to FAVOURITES_WORK.
        return (wallpaperManager.getMode() == DestinationPresenter.DestinationMode.HOME || wallpaperManager.getMode() == DestinationPresenter.DestinationMode.SET_NAVIGATE_HOME) ? ScreenId.FAVOURITES_HOME : ScreenId.FAVOURITES_WORK;
    }

    @Override
	public int getLayoutResId() {
		return R.layout.quick_search_empty_state_fragment;
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The same two-mode test picks the image, the title and the call to action, so all three
		// always agree with getNavigationItem.
		emptyStateView.setImage(wallpaperManager.getMode() == DestinationPresenter.DestinationMode.HOME ||
                wallpaperManager.getMode() == DestinationPresenter.DestinationMode.SET_NAVIGATE_HOME ?
                R.drawable.empty_favorites_home : R.drawable.empty_favorites_work);
		emptyStateView.setFirstLine(wallpaperManager.getMode() == DestinationPresenter.DestinationMode.HOME ||
                wallpaperManager.getMode() == DestinationPresenter.DestinationMode.SET_NAVIGATE_HOME ?
                R.string.favourites_home_lbl : R.string.favourites_work_lbl);
		emptyStateView.setSecondLine(wallpaperManager.getMode() == DestinationPresenter.DestinationMode.HOME ||
                wallpaperManager.getMode() == DestinationPresenter.DestinationMode.SET_NAVIGATE_HOME ?
                R.string.favourites_home_call_to_action : R.string.favourites_work_call_to_action);
	}
}
