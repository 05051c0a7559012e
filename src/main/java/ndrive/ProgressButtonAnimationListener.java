/*
 * Animator listener that applies each animated value as both the horizontal and vertical scale of
 * the button's download icon, so the icon always scales uniformly.
 */
package ndrive;

import android.animation.ValueAnimator;

import com.sysator.ui.common.views.NCircularProgressButton;

public final class ProgressButtonAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final NCircularProgressButton button;

    public ProgressButtonAnimationListener(NCircularProgressButton nCircularProgressButton) {
        this.button = nCircularProgressButton;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float f = (Float) valueAnimator.getAnimatedValue();
        // A null animated value leaves the icon's current scale unchanged.
        if (f != null) {
            this.button.downloadIconIv.setScaleX(f.floatValue());
            this.button.downloadIconIv.setScaleY(f.floatValue());
        }
    }
}
