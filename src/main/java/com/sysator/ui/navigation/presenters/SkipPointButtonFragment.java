/*
 * The navigation screen's stop / skip-waypoint button. RoutePresenter tells it, through
 * showRouteInfo, whether the button is due (the time to destination is within the
 * moca_navigation_time_to_show_* threshold) and which waypoint comes next; the button container
 * then slides in or out (CallbackDispatcher3 kind 7). A click goes to the parent fragment
 * (ClickActionListener kind 2): with no next waypoint it stops navigation, otherwise it skips the
 * waypoint.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.sysator.oimapas.R;

import ndrive.CallbackDispatcher3;
import ndrive.ClickActionListener;
import ndrive.GeoPoint2;
import ndrive.PercentageAnimator;
import ndrive.PresenterFragment;
import ndrive.RequiresPresenter;

@RequiresPresenter(RoutePresenter.class)
public class SkipPointButtonFragment extends PresenterFragment<RoutePresenter> implements RoutePresenter.View {
    /** The parent fragment, cast in onCreate. */
    public SkipPointButtonListener listener;

    public View buttonContainer;

    public Button button;

    /** The last applied slide fraction (0 hidden, 1 shown), which the next animation starts from. */
    public float buttonShownPercentage = 0.0F;

    @Override
    public int getLayoutResId() {
        return R.layout.skip_point_button_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = (SkipPointButtonListener) getParentFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buttonContainer = view.findViewById(R.id.btn_container);
        button = view.findViewById(R.id.stop_navigation_btn);
        buttonContainer.setVisibility(buttonShownPercentage <= 0.0F ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showRouteInfo(boolean enable, GeoPoint2 destinationPoint, GeoPoint2 nextDestinationPoint) {
        button.setText(nextDestinationPoint == null ? R.string.stop_navigation_btn : R.string.skip_waypoint_btn);
        button.setOnClickListener(new ClickActionListener(this, nextDestinationPoint, 2));
        PercentageAnimator.animate(enable, buttonShownPercentage, this, new CallbackDispatcher3(this, 7));
    }

    public interface SkipPointButtonListener {
        void onSkipClicked();

        void onStopClicked();

        /**
         * The names the button's click (ClickActionListener kind 2) calls: a next waypoint is
         * skipped, and without one navigation is stopped.
         */
        default void onSkipWithPoint() {
            onSkipClicked();
        }

        default void onSkipWithoutPoint() {
            onStopClicked();
        }
    }
}
