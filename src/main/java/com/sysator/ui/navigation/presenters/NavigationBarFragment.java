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
import ndrive.WithPresenter;

@WithPresenter(ButtonsPresenter.class)
public class NavigationBarFragment extends PresenterFragment <ButtonsPresenter> implements ButtonsPresenter.ButtonsView {

    @BindView
    public TextView currentTimeToDestination;
    @BindView
    public TextView currentEta;
    @BindView
    public TextView distanceToDestination;
    @BindView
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

    @OnClick
    public void onMoreOptionsClicked() {
        listener.onMoreOptionsRequested();
    }

    @OnClick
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
