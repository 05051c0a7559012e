/*
 * Slides a part of a screen in or out as a percentage: animate runs from the current percentage
 * to 1 (shown) or 0 (hidden) over the given duration, or the platform's short animation time, and
 * reports each step to the listener's onSlide. The fragment gives the resources for the short
 * time; a fragment that is not added gets the end value at once.
 */
package ndrive;

import android.animation.ValueAnimator;

import androidx.fragment.app.Fragment;

public final class PercentageAnimator {

    /** Told every new percentage, from 0 (hidden) to 1 (shown). */
    public interface Listener {
        void onSlide(float percentage);
    }

    private PercentageAnimator() {
    }

    public static void animate(boolean visible, float currentPercentage, Fragment fragment, final Listener listener) {
        animate(visible, currentPercentage, fragment,
                fragment.isAdded() ? fragment.getResources().getInteger(android.R.integer.config_shortAnimTime) : 0, listener);
    }

    // As animate, over the given duration in milliseconds.
    public static void animate(boolean visible, float currentPercentage, final Fragment fragment, long duration, final Listener listener) {
        float target = visible ? 1.0F : 0.0F;
        if (!fragment.isAdded()) {
            listener.onSlide(target);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(currentPercentage, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // a screen left while sliding has no views to slide any more
                if (fragment.getView() == null) {
                    animation.cancel();
                    return;
                }
                listener.onSlide((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    // The name NavigationFragment uses for animate.
    public static void animatePercentage(boolean visible, float currentPercentage, Fragment fragment, Listener listener) {
        animate(visible, currentPercentage, fragment, listener);
    }

    // The name the WDW button uses for animate.
    public static void animateVisibility(boolean visible, float currentPercentage, Fragment fragment, Listener listener) {
        animate(visible, currentPercentage, fragment, listener);
    }
}
