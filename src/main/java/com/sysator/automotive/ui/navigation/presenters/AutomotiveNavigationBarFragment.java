/*
 * Bottom navigation bar. ButtonsPresenter calls the setters with ready-made strings for time to
 * destination, ETA and distance, and switches the parking button on or off. Clicks on parking,
 * more options and stop do not go to the presenter. They go to the parent fragment through
 * NavigationBarListener, which is taken once in onCreate. Views are bound by
 * AutomotiveNavigationBarFragment_ViewBinding.
 */
package com.sysator.automotive.ui.navigation.presenters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.oimapas.R;
import com.sysator.ui.navigation.presenters.ButtonsPresenter;

import ndrive.PresenterFragment;
import ndrive.RequiresPresenter;

@RequiresPresenter(ButtonsPresenter.class)
public class AutomotiveNavigationBarFragment extends PresenterFragment<ButtonsPresenter> implements ButtonsPresenter.ButtonsView {

	@BindView(R.id.current_time_to_destination) public TextView currentTimeToDestination;
	@BindView(R.id.current_eta) public TextView currentEta;
	@BindView(R.id.distance_to_destination) public TextView distanceToDestination;
	@BindView(R.id.parking_navigation) public View parkingNavigation;

	public NavigationBarListener listener;

	@Override
	public final int getLayoutResId() {
		return R.layout.automotive_navigation_bottom_bar;
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Precondition: the parent fragment must implement NavigationBarListener, or this cast
		// throws ClassCastException.
		listener = (NavigationBarListener) getParentFragment();
	}

	@Override
	public final void setTimeToDestination(final String text) {
		// Null or empty input shows the "--" placeholder. For example, setEta("") displays "--",
		// while setEta("14:32") displays the text as given; the next two setters follow the same
		// rule.
		currentTimeToDestination.setText(TextUtils.isEmpty(text) ? "--" : text);
	}

	@Override
	public final void setEta(final String text) {
		currentEta.setText(TextUtils.isEmpty(text) ? "--" : text);
	}

	@Override
	public final void setDistanceToDestination(final String text) {
		distanceToDestination.setText(TextUtils.isEmpty(text) ? "--" : text);
	}

	@Override
	public final void setParkingVisible(boolean isVisible) {
		// GONE rather than INVISIBLE, so a hidden parking button takes no room in the bar.
		parkingNavigation.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@OnClick(R.id.parking_navigation) public void onParkingClicked(){
		listener.openParking();
	}

	@OnClick(R.id.navigation_options) public void onMoreOptionsClicked(){
		listener.openMoreOptions();
	}

	@OnClick(R.id.stop_navigation) public void onStopNavigationClick() {
		listener.stopNavigation();
	}

	/**
	 * Implemented by the hosting parent fragment; each method takes no arguments and is called by
	 * exactly one bar button.
	 */
	public interface NavigationBarListener{
		void openMoreOptions();
		void stopNavigation();
		void openParking();
	}
}
