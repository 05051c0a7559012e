/*
 * Animator update listener that applies the animator's current Float value as both X and Y scale
 * of the owner's c_3 view, keeping scaling uniform.
 */
package ndrive;

import android.animation.ValueAnimator;

public final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.textfield.a owner;

    public ScaleAnimatorListener(com.google.android.material.textfield.a owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Requires a float animator, or this cast throws.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.owner.c_3.setScaleX(floatValue);
        this.owner.c_3.setScaleY(floatValue);
    }
}
