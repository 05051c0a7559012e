/*
 * When an animation ends, tells the controller it is done and then notifies the controller's end
 * callback.
 */
package ndrive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimationController host;

    public AnimationEndListener(final AnimationController host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        super.onAnimationEnd(animator);
        // onAnimationDone runs before notifyEnd, so the end callback runs only after the
        // controller's own handling.
        this.host.onAnimationDone();
        this.host.endCallback.notifyEnd();
    }
}
