/*
 * Drives a slider panel's show or hide animation frame by frame, using the animated float as a
 * progress fraction. The same fraction scales the seek bar thumb's drawable level and fades the
 * title and value views.
 */
package ndrive;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class SliderAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SliderPanel slider;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        Drawable thumb = this.slider.seekBar.getThumb();
        int i = 10000;
        // Drawable levels run from 0 to 10000; in state 2 the thumb level stays 0 whatever the
        // fraction, otherwise it scales, e.g. 0.5 gives 5000.
        if (this.slider.state == 2) {
            i = 0;
        }
        thumb.setLevel((int) (((float) i) * floatValue));
        // The text views' opacity tracks the same fraction, so both fade together with the thumb.
        this.slider.titleView.setAlpha(floatValue);
        this.slider.valueView.setAlpha(floatValue);
    }

    public SliderAnimationListener(SliderPanel slider) {
        this.slider = slider;
    }
}
