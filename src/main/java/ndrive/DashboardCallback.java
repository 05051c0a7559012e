/*
 * Slide listener of the automotive dashboard's components, animated by FragmentResultConsumer kind
 * 0: stores the shown percentage on the fragment (its state saver keeps it) and hides the
 * components once the percentage reaches zero. The int is the code the consumer passes with the
 * fragment; this listener has only the one action.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.main.AutomotiveDashboardFragment;

public final class DashboardCallback implements PercentageAnimator.Listener {
    public final AutomotiveDashboardFragment fragment;
    public final int kind;

    public DashboardCallback(AutomotiveDashboardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onSlide(float percentage) {
        fragment.dashboardComponentsPercentage = percentage;
        fragment.dashboardComponents.setVisibility(percentage <= 0.0F ? View.GONE : View.VISIBLE);
    }
}
