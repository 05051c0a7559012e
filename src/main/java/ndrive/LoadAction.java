/*
 * Slide listener of the details screen's maximize animation: each step's percentage goes to
 * DetailsFragment.applyMaximizedPercentage, which places the views. The int is the code the screen
 * passes with itself; this listener has only the one action.
 */
package ndrive;

import com.sysator.ui.details.DetailsFragment;

public final class LoadAction implements PercentageAnimator.Listener {
    public final int kind;
    public final DetailsFragment fragment;

    public LoadAction(DetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onSlide(float percentage) {
        fragment.applyMaximizedPercentage(percentage);
    }
}
