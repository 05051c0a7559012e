/*
 * Boolean/text consumer by kind: 5 shows the location services warning of a
 * LocationWarningsPresenter while location services are off; 8 hands the help centre's current
 * query to its presenter's searchQuery, which runs the article search.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.route_planner.LocationWarningsPresenter;
import com.sysator.ui.support.HelpCenterFragment;

public final class kp implements Consumer {
    public final Object target;
    public final int kind;

    public kp(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 5: {
                LocationWarningsPresenter presenter = (LocationWarningsPresenter) target;
                boolean enabled = (Boolean) value;
                presenter.locationServicesLayout.setVisibility(enabled ? View.GONE : View.VISIBLE);
                return;
            }
            case 8: {
                HelpCenterFragment fragment = (HelpCenterFragment) target;
                fragment.getPresenter().searchQuery.accept((String) value);
                return;
            }
            default:
                throw new IllegalArgumentException("kp kind " + kind);
        }
    }
}
