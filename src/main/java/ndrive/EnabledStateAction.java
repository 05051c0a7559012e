/*
 * Consumer whose kind picks the screen it serves. Kind 0, AutomotiveDashboardFragment: the
 * parent's enabled flag slides the dashboard's buttons in (enabled) or out, as
 * FragmentResultConsumer kind 0 slides its components; the shown percentage is kept on the
 * fragment and the buttons are hidden once it reaches zero.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.main.AutomotiveDashboardFragment;

public final class EnabledStateAction implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public EnabledStateAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                final AutomotiveDashboardFragment fragment = (AutomotiveDashboardFragment) target;
                PercentageAnimator.animate((Boolean) value, fragment.buttonsComponentsPercentage, fragment, percentage -> {
                    fragment.buttonsComponentsPercentage = percentage;
                    fragment.buttonsContainer.setVisibility(percentage <= 0.0F ? View.GONE : View.VISIBLE);
                });
                return;
            }
            default:
                throw new IllegalStateException("EnabledStateAction kind " + kind);
        }
    }
}
