/*
 * Drives one onboarding slide from onOffset. The text rises from 64 dp and fades in as on the
 * other slides. The radar line's alpha follows progress between offsets -0.33 and 0, then falls
 * off again between 0 and 0.33.
 */
package com.sysator.ui.onboard;

import android.view.View;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import ndrive.Transitions;
import ndrive.ViewUtils;

public class OnboardSlide3 extends BaseFragment implements OnboardSlidesFragment.OffsetListener {

    @BindView(com.batch.android.R.id.text) public View text;
    @BindView(R.id.radar_line) public View radarLine;

    @Override
    public final int getLayoutResId() {
        return R.layout.onboard_slide_3;
    }

    @Override
    public final void onOffset(float offset) {
        // text
        text.setTranslationY(Transitions.interpolate(ViewUtils.dpToPx(64, getContext()), 0f, Math.min(1f, offset + 1f), Transitions.defaultInterpolator()));
        // For example, offset -0.5 gives text alpha 0.5, and offset 0 or more gives 1.
        text.setAlpha(1f * Math.min(1f, offset + 1f) + 0f);

        // radar line alpha
        if (offset <= 0) {
            radarLine.setAlpha(1f * Transitions.fraction(-0.33f, 0f, offset));
        } else {
            radarLine.setAlpha(-1f * Transitions.fraction(0f, 0.33f, offset) + 1f);
        }
    }
}
