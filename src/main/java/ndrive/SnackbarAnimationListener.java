/*
 * When an animation ends, passes the stored dismiss event code to the snackbar's d method. Both
 * values are fixed at construction, so one listener serves one dismissal.
 */
package ndrive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar<?> snackbar;

    public final int dismissEvent;

    public SnackbarAnimationListener(BaseTransientBottomBar<?> snackbar, int dismissEvent) {
        this.snackbar = snackbar;
        this.dismissEvent = dismissEvent;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        snackbar.d(dismissEvent);
    }
}
