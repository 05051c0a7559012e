package ndrive;

import com.google.android.material.appbar.AppBarLayout;
import com.sysator.ui.near_by.NearByFragment;

public final class NearByAppBarListener implements AppBarLayout.OnOffsetChangedListener  {
    public final NearByFragment fragment;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        NearByFragment fragment = this.fragment;
        int defaultInt = NearByFragment.DEFAULT_INT;
        if (fragment.getView() != null) {
            float abs = 1.0f - (((float) Math.abs(i)) / ((float) appBarLayout.getTotalScrollRange()));
            boolean z = abs >= 1.0f;
            if (z != fragment.appBarExpanded) {
                fragment.appBarExpanded = !fragment.appBarExpanded;
            }
            fragment.headerComponents.setAlpha(Transitions.fraction(0.4f, 1.0f, abs));
            fragment.backdropImageBlur.setAlpha(1.0f - abs);
            fragment.collapsedOverlay.setAlpha(1.0f - abs);
            float f = 1.0f - Transitions.fraction(0.0f, 0.6f, abs);
            fragment.toolbarTitle.setAlpha(f);
            float collapsedOffset = fragment.toolbarTitle.getHeight() * -0.33f;
            fragment.toolbarTitle.setTranslationY((0.0f - collapsedOffset) * f + collapsedOffset);
        }
    }

    public NearByAppBarListener(NearByFragment nearByFragment) {
        this.fragment = nearByFragment;
    }
}
