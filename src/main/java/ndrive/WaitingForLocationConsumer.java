/*
 * Has-location consumer of a LocationWarningsPresenter (kind 7): the waiting-for-location block
 * shows until a location is known.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.route_planner.LocationWarningsPresenter;

public final class WaitingForLocationConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public WaitingForLocationConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        LocationWarningsPresenter presenter = (LocationWarningsPresenter) target;
        boolean hasLocation = (Boolean) value;
        presenter.waitingForLocationLayout.setVisibility(hasLocation ? View.GONE : View.VISIBLE);
    }
}
