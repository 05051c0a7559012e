/*
 * Drives one onboarding slide's views from the offset passed to onOffset. The text rises from 64
 * dp below and fades in as offset goes from -1 to 0. The warning icon scales and turns from -50 to
 * 15 degrees with an overshoot between offsets -0.33 and 0, then shrinks and fades for positive
 * offsets.
 */
package com.sysator.ui.onboard;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import ndrive.Transitions;
import ndrive.ViewUtils;

public class OnboardSlide2 extends BaseFragment implements OnboardSlidesFragment.OffsetListener {

    @BindView(com.batch.android.R.id.text) public View text;
    @BindView(R.id.warning_icon) public View warningIcon;

    public final OvershootInterpolator overshootInterpolator = new OvershootInterpolator();

    @Override
    public final int getLayoutResId() {
        return R.layout.onboard_slide_2;
    }

    @Override
    public final void onOffset(float offset) {
        // text
        text.setTranslationY(Transitions.interpolate(ViewUtils.dpToPx(64, getContext()), 0f, Math.min(1f, offset + 1f), Transitions.defaultInterpolator()));
        // Alpha equals offset + 1 capped at 1. For example, offset -1 gives 0, -0.5 gives 0.5, and
        // any offset of 0 or more gives 1.
        text.setAlpha(1f * Math.min(1f, offset + 1f) + 0f);

        // icon scale + rotation
        if (offset <= 0) {
            Transitions.setScale(warningIcon, Transitions.interpolate(0f, 1f, Transitions.fraction(-0.33f, 0f, offset), overshootInterpolator));
            warningIcon.setAlpha(1f);
            warningIcon.setRotation(Transitions.interpolate(-50f, 15f, Transitions.fraction(-0.33f, 0f, offset), overshootInterpolator));
        } else {
            Transitions.setScale(warningIcon, 1f + -1f * Transitions.fraction(0f, 0.5f, offset));
            warningIcon.setAlpha(1f + -1f * 1f * Transitions.fraction(0f, 0.5f, offset));
            // Rotation is held at 15, the end angle of the other branch, so the icon does not turn
            // while it fades.
            warningIcon.setRotation(15f);
        }

    }
}
