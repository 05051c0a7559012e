/*
 * Relays each frame of a ValueAnimator to an animated target, but only while the owning fragment
 * still has a view, so frames arriving after the view is gone are dropped.
 */
package ndrive;

import android.animation.ValueAnimator;

import com.sysator.ui.common.fragments.BaseFragment;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseFragment fragment;
    public final FragmentAnimations.AnimatedTarget listener;

    public AnimationUpdateListener(
            BaseFragment fragment,
            FragmentAnimations.AnimatedTarget listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BaseFragment baseFragment = fragment;
        FragmentAnimations.AnimatedTarget target = listener;
        if (baseFragment.getView() != null) {
            // The animated value is cast to Float, so the animator must produce float values.
            target.onAnimatedValue((Float) valueAnimator.getAnimatedValue());
        }
    }
}
