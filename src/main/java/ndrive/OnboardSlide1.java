/*
 * The first onboarding slide (OnboardSlidesFragment's page 0): its text fades out as the slide is
 * swiped away (offset 0 to 1), the reverse of the next slide's text fading in.
 */
package ndrive;

import android.view.View;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.onboard.OnboardSlidesFragment;

public class OnboardSlide1 extends BaseFragment implements OnboardSlidesFragment.OffsetListener {

    @BindView(com.batch.android.R.id.text) public View text;

    @Override
    public final int getLayoutResId() {
        return R.layout.onboard_slide_1;
    }

    @Override
    public final void onOffset(float offset) {
        text.setAlpha(1f - Math.min(1f, Math.max(0f, offset)));
    }
}
