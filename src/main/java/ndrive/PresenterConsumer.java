/*
 * Whether the phone dashboard widget shows its components (DashboardPresenter, kind 4, its only
 * caller): the components slide from the stored percentage to shown or hidden, the percentage is
 * kept on the fragment (its state saver restores it) and the components are hidden once it reaches
 * zero, as FragmentResultConsumer kind 0 with DashboardCallback does for the automotive dashboard.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.main.DashboardPresenter;

public final class PresenterConsumer implements Consumer<Boolean> {
    public final Object target;
    public final int kind;

    public PresenterConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Boolean visible) {
        switch (kind) {
            case 4: {
                final DashboardPresenter fragment = (DashboardPresenter) target;
                PercentageAnimator.animate(visible, fragment.dashboardComponentsPercentage, fragment, percentage -> {
                    fragment.dashboardComponentsPercentage = percentage;
                    fragment.dashboardComponents.setVisibility(percentage <= 0f ? View.GONE : View.VISIBLE);
                });
                return;
            }
            default:
                throw new IllegalStateException("PresenterConsumer kind " + kind);
        }
    }
}
