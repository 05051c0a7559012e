/*
 * Follows the automotive lanes row as it slides in or out (PercentageAnimator): stores the shown
 * percentage on the fragment, offsets the row upwards by the hidden part of its height, makes it
 * INVISIBLE when fully closed and, when the row was being hidden, then drops its lane views.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.navigation.AutomotiveLanesFragment;

public final class LanesShownCallback implements PercentageAnimator.Listener {
    public final AutomotiveLanesFragment fragment;
    /** Whether the row is being shown; views are cleared only after a hide. */
    public final boolean shown;

    public LanesShownCallback(AutomotiveLanesFragment fragment, boolean shown) {
        this.fragment = fragment;
        this.shown = shown;
    }

    @Override
    public void onSlide(float percentage) {
        fragment.lanesShownPercentage = percentage;
        View container = fragment.lanesContainer;
        container.setVisibility(percentage <= 0.0f ? View.INVISIBLE : View.VISIBLE);
        container.setTranslationY(Transitions.interpolate(-container.getHeight(), percentage));
        if (percentage <= 0.0f && !shown) {
            fragment.lanesContainer.removeAllViews();
        }
    }
}
