/*
 * A slide with only a text view, which rises from 64 dp and fades in as onOffset goes from -1 to
 * 0. It stays settled for any offset from 0 up.
 */
package com.sysator.ui.onboard;

import android.view.View;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import ndrive.Transitions;
import ndrive.ViewUtils;

public class OnboardSlide4 extends BaseFragment implements OnboardSlidesFragment.OffsetListener {

    @BindView(com.batch.android.R.id.text) public View text;

    @Override
    public final int getLayoutResId() {
        return R.layout.onboard_slide_4;
    }

    @Override
    public final void onOffset(float offset) {
        // text
        text.setTranslationY(Transitions.interpolate(ViewUtils.dpToPx(64, getContext()), 0f, Math.min(1f, offset + 1f), Transitions.defaultInterpolator()));
        // For example, offset -0.75 gives alpha 0.25.
        text.setAlpha(1f * Math.min(1f, offset + 1f) + 0f);

    }
}
