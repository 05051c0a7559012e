/*
 * Click listener for a tap on a maneuver card of the route simulation (PagerGestureListener reports
 * single taps on the card to it): the user taking over the pager pauses a running demo through
 * the simulation presenter. ManeuverItemDelegate builds it with kind 4; the kind is kept as given.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.route_planner.ManeuverItemDelegate;

public final class PagerTapCallback implements View.OnClickListener {
    public final ManeuverItemDelegate delegate;
    public final int kind;

    public PagerTapCallback(ManeuverItemDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        delegate.fragment.getPresenter().pauseDemoIfRunning();
    }
}
