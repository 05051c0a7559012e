/*
 * Bottom navigation bar that shows remaining time, arrival time and remaining distance sent by
 * ButtonsPresenter, plus parking and more-options buttons. Clicks come in through the generated
 * click listeners and are forwarded to the parent fragment, which onCreate casts to
 * NavigationBarListener. This fragment must therefore be nested inside a fragment that implements
 * that interface.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.oimapas.R;

import ndrive.PresenterFragment;
import ndrive.RequiresPresenter;

@RequiresPresenter(ButtonsPresenter.class)
public class NavigationBarFragment extends PresenterFragment <ButtonsPresenter> implements ButtonsPresenter.ButtonsView {

    @BindView(R.id.current_time_to_destination)
    public TextView currentTimeToDestination;
    @BindView(R.id.current_eta)
    public TextView currentEta;
    @BindView(R.id.distance_to_destination)
    public TextView distanceToDestination;
    @BindView(R.id.parking_navigation)
    public View parkingNavigation;

    /**
     * Null when there is no parent fragment, and then a click throws NullPointerException; a
     * parent that does not implement the interface makes onCreate throw ClassCastException.
     */
    public NavigationBarListener listener;

    @Override
    public final int getLayoutResId() {
        return R.layout.navigation_bottom_bar;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = (NavigationBarListener) getParentFragment();
    }

    @Override
    public final void showRemainingDuration(String remainingDuration) {
        // TextUtils.isEmpty treats null and "" alike, so either one shows the "--" placeholder, as
        // in the two methods below.
        currentTimeToDestination.setText(TextUtils.isEmpty(remainingDuration) ? "--" : remainingDuration);
    }

    @Override
    public final void showArrivalTime(String arrivalTime) {
        currentEta.setText(TextUtils.isEmpty(arrivalTime) ? "--" : arrivalTime);
    }

    @Override
    public final void showRemainingDistance(String remainingDistance) {
        distanceToDestination.setText(TextUtils.isEmpty(remainingDistance) ? "--" : remainingDistance);
    }

    @OnClick(R.id.navigation_options)
    public void onMoreOptionsClicked() {
        listener.onMoreOptionsRequested();
    }

    @OnClick(R.id.parking_navigation)
    public void onParkingClicked() {
        listener.onParkingRequested();
    }

    @Override
    public final void showParkingButton(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button also gives up its space in the layout.
        parkingNavigation.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public interface NavigationBarListener {
        void onParkingRequested();
        void onMoreOptionsRequested();
    }
}
