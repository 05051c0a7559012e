/*
 * Slide callback picked by kind for a fragment's animated bars. Kind 2 is the automotive
 * navigation screen's top components: it records the percentage on the fragment and slides the
 * top container up by its height as the percentage falls, hiding it at zero.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;

public final class FragmentSlideCallback implements PercentageAnimator.Listener {
    public final Object target;
    public final int kind;

    public FragmentSlideCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSlide(float percentage) {
        AutomotiveNavigationFragment fragment = (AutomotiveNavigationFragment) target;
        fragment.navigationTopComponentsPercentage = percentage;
        View topContainer = fragment.topContainer;
        if (percentage <= 0.0F) {
            topContainer.setVisibility(View.GONE);
            topContainer.setTranslationY(0.0F);
        } else {
            topContainer.setVisibility(View.VISIBLE);
            // Fully shown at 1, moved up by its whole height as the percentage nears 0.
            topContainer.setTranslationY(Transitions.scale(-topContainer.getHeight(), percentage));
        }
    }
}
