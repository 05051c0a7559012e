/*
 * The phone roadbook toolbar's back button (kind 2): closes the screen the roadbook sits in.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.route_planner.RoadbookPresenter;

public final class RoadbookBackListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RoadbookBackListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 2 is the only kind built; the automotive roadbook's toolbar button does the same.
        ((RoadbookPresenter) target).fragment.requestDismiss();
    }
}
