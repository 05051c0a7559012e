package ndrive;

import android.animation.ValueAnimator;

import com.sysator.ui.common.NCircularProgress;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final NCircularProgress owner;

    public ProgressAnimatorListener(NCircularProgress owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        NCircularProgress owner = this.owner;
        int unusedDefault = NCircularProgress.DEFAULT_COLOR;
        owner.progress = (Float) valueAnimator.getAnimatedValue();
        owner.invalidate();
    }
}
