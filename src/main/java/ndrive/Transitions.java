/*
 * Helpers for the screens' animations: the math that turns a drag or scroll progress into view
 * positions, alphas and scales, the standard interpolator, an animator listener that reports
 * whether the animation was cancelled, the entry and exit animation of overlay screens, and the
 * decision where a released drag settles.
 */
package ndrive;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import kotlin.Pair;

public final class Transitions {

    /**
     * How long a panel takes to settle over its whole travel, and an overlay to appear or leave.
     */
    public static final long SETTLE_DURATION = 300L;
    public static final long OVERLAY_DURATION = 250L;

    /**
     * Scale an overlay's content starts from when it appears and shrinks to when it leaves.
     */
    public static final float OVERLAY_SCALE = 0.9f;

    private static final TimeInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    private Transitions() {
    }

    /**
     * The offsets a view moves between; read at call time, so they follow size changes.
     */
    public interface Range {
        int start();

        int end();
    }

    public interface OffsetProvider {
        int getStart();

        int getEnd();
    }

    /**
     * Animator listener that reports the end of an animation once, with whether it was cancelled.
     */
    public abstract static class Listener implements Animator.AnimatorListener {
        public boolean cancelled;

        public abstract void onAnimationEnd(boolean cancelled);

        @Override
        public void onAnimationStart(Animator animation) {
            cancelled = false;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            onAnimationEnd(cancelled);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            cancelled = true;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    public static TimeInterpolator defaultInterpolator() {
        return INTERPOLATOR;
    }

    /**
     * Where value lies between start and end, from 0 to 1: fraction(0.5f, 1f, 0.75f) is 0.5, and
     * values outside the span give 0 or 1.
     */
    public static float fraction(float start, float end, float value) {
        if (start == end) {
            return value < start ? 0f : 1f;
        }
        return Math.max(0f, Math.min(1f, (value - start) / (end - start)));
    }

    /**
     * The offset of a view that slides by value, at that shown fraction: value at 0 (out of place), 0 at 1 (in
     * place), as the slide callbacks use it (CallbackDispatcher3, LanesSlideListener, the WDW button).
     */
    public static float interpolate(float value, float fraction) {
        return value * (1 - fraction);
    }

    // interpolate for a whole-pixel value, as NavigationFragment calls it.
    public static float scale(int value, float fraction) {
        return interpolate(value, fraction);
    }

    // interpolate for a whole-pixel value, as the WDW button calls it.
    public static float interpolate(int value, float fraction) {
        return interpolate((float) value, fraction);
    }

    public static float interpolate(Range range, float fraction) {
        return range.start() + (range.end() - range.start()) * fraction;
    }

    /**
     * From from to to, with the fraction first shaped by the interpolator.
     */
    public static float interpolate(float from, float to, float fraction, TimeInterpolator interpolator) {
        return from + (to - from) * interpolator.getInterpolation(fraction);
    }

    public static int computeOffset(OffsetProvider provider, float progress) {
        return (int) (provider.getStart() + (provider.getEnd() - provider.getStart()) * progress);
    }

    /**
     * Keeps value between min and 1.
     */
    public static float clamp(float min, float value) {
        return Math.max(min, Math.min(1f, value));
    }

    public static void setScale(View view, float scale) {
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    /**
     * Decides where a released drag settles. motion is the release velocity in px per ms
     * (DragDetectorFrame's), positive towards progress 1, and progress the share of the way
     * towards 1. A release faster than the platform's least fling settles in its direction; a
     * slower one settles at the nearer end. Returns whether it settles at 1, and the duration in
     * ms for the rest of the way.
     */
    public static Pair<Boolean, Long> resolveDragEnd(Context context, float motion, float progress) {
        float fling = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() / 1000f;
        boolean toEnd;
        if (motion > fling) {
            toEnd = true;
        } else if (motion < -fling) {
            toEnd = false;
        } else {
            toEnd = progress >= 0.5f;
        }
        float remaining = Math.max(0f, Math.min(1f, toEnd ? 1f - progress : progress));
        return new Pair<>(toEnd, (long) (SETTLE_DURATION * remaining));
    }

    /**
     * Entry of an overlay screen: the background fades in while the content grows into place.
     */
    public static void showOverlay(View background, View content) {
        background.setAlpha(0f);
        background.animate().alpha(1f).setDuration(OVERLAY_DURATION).setInterpolator(INTERPOLATOR);
        content.setScaleX(OVERLAY_SCALE);
        content.setScaleY(OVERLAY_SCALE);
        content.animate().scaleX(1f).scaleY(1f).setDuration(OVERLAY_DURATION).setInterpolator(INTERPOLATOR);
    }

    /**
     * Exit of an overlay screen, the reverse of showOverlay; listener hears the background's
     * animation, which ends last.
     */
    public static void hideOverlay(View background, View content, Animator.AnimatorListener listener) {
        content.animate().scaleX(OVERLAY_SCALE).scaleY(OVERLAY_SCALE).setDuration(OVERLAY_DURATION).setInterpolator(INTERPOLATOR);
        background.animate().alpha(0f).setDuration(OVERLAY_DURATION).setInterpolator(INTERPOLATOR).setListener(listener);
    }
}
