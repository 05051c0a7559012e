/*
 * Forwards an animation-end callback to a wrapped listener, then clears the ViewPropertyAnimator's
 * listener so later animations on it do not call this again.
 */
package ndrive;

import android.view.ViewPropertyAnimator;

public final class AnimatorEndListener extends Transitions.Listener {
  public final ViewPropertyAnimator animator;
  public final Transitions.Listener listener;

  @Override
  public final void onAnimationEnd(final boolean isReverse) {
    listener.onAnimationEnd(isReverse);
    // Cleared after forwarding, so the wrapped listener still receives the end event.
    animator.setListener(null);
  }

  public AnimatorEndListener(final Transitions.Listener listener, final ViewPropertyAnimator animator) {
    super();
    this.listener = listener;
    this.animator = animator;
  }
}
