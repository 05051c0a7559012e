/*
 * Slide step of the automotive details panel (AutomotiveDetailsFragment.animateDetails, kind 1,
 * its only caller): records the shown fraction on the fragment, where the next animation starts
 * from, and whether the details show (what the card's tap toggles and back collapses), and fades
 * the maximized details in with it, hiding them at zero. The exact motion of the panel is not in
 * the code (review); the fade follows the phone details screen, whose mini header fades with the
 * raw percentage.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;

public final class DetailsAnimationCallback implements PercentageAnimator.Listener {
    public final Object target;
    public final int kind;

    public DetailsAnimationCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSlide(float percentage) {
        switch (kind) {
            case 1: {
                AutomotiveDetailsFragment fragment = (AutomotiveDetailsFragment) target;
                fragment.detailsShownPercentage = percentage;
                fragment.detailsShown = percentage > 0f;
                fragment.maximizedDetails.setVisibility(percentage <= 0f ? View.GONE : View.VISIBLE);
                fragment.maximizedDetails.setAlpha(percentage);
                return;
            }
            default:
                throw new IllegalStateException("DetailsAnimationCallback kind " + kind);
        }
    }
}
