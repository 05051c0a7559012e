/*
 * Shows a suggested better-route banner driven by BetterRoutePresenter. The presenter pushes a
 * SuggestionState into showRoute, which either hides the container or fills in the time saved and
 * itinerary name, and pushes countdown progress into the circular indicator through setProgress.
 * The go-to button calls dismissWithAnalytics on the presenter and the cancel button calls plain
 * dismiss. The view fields are set by AutomotiveBetterRouteFragment_ViewBinding and are null again
 * after it unbinds, so these callbacks need a bound view.
 */
package com.sysator.automotive.ui.navigation.presenters;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.oimapas.R;
import com.sysator.ui.common.NCircularProgress;
import com.sysator.ui.navigation.presenters.BetterRoutePresenter;

import ndrive.PresenterFragment;
import ndrive.RequiresPresenter;
import ndrive.SuggestionState;

@RequiresPresenter(BetterRoutePresenter.class)
public class AutomotiveBetterRouteFragment extends PresenterFragment<BetterRoutePresenter> implements BetterRoutePresenter.BetterRouteView {

	@BindView(R.id.better_route_detour_txt) public TextView routeNameTxt;
	@BindView(R.id.better_route_time_txt) public TextView saveTimeTxt;
	@BindView(R.id.better_route_cancel_pb) public NCircularProgress betterRouteCountdown;
	@BindView(R.id.better_route_container) public View betterRouteContainer;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set right after super.onCreate so that this fragment's presenter is built by
		// BetterRoutePresenterFactory.
		setPresenterFactory2(new BetterRoutePresenterFactory());
	}

	@Override
	public final int getLayoutResId() {
		return R.layout.automotive_better_route_fragment;
	}

	@OnClick(R.id.better_route_go_to_btn) public void onNavigateClicked(){
		getPresenter().dismissWithAnalytics();
	}

	@OnClick(R.id.better_route_cancel_btn) public void onCancelClicked(){
		getPresenter().dismiss();
	}

	@Override
	public final void showRoute(SuggestionState route) {
		// A null state and a disabled one are treated alike: the whole container is hidden and
		// both labels keep whatever text they last held.
		if (route == null || !route.enabled){
			betterRouteContainer.setVisibility(View.GONE);
		} else {
			// The time improvement goes through unitsFormatter before it is placed into the
			// localized template, and both texts are set before the container becomes visible, so
			// stale values never show.
			saveTimeTxt.setText(getString(R.string.new_route_suggestion_time_lbl, unitsFormatter.formatTime(route.timeImprovement)));
			routeNameTxt.setText(getString(R.string.new_route_suggestion_route_lbl, route.itineraryName));
			betterRouteContainer.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void setProgress(float progress) {
		betterRouteCountdown.setProgress(progress);
	}
}
