/*
 * Window-insets callback that records the incoming insets on an AppBarLayout only when that layout
 * fits system windows, then returns the insets unchanged.
 */
package ndrive;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class AppBarInsetsListener implements WindowInsetsListener {
    public final AppBarLayout appBarLayout;

    public AppBarInsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        AppBarLayout appBarLayout = this.appBarLayout;
        WindowInsetsWrapper lastInsets = null;
        // When fitsSystemWindows is off, null is recorded instead, which replaces any earlier
        // insets.
        if (appBarLayout.getFitsSystemWindows()) {
            lastInsets = insets;
        }
        // Drawing and layout are updated only when the recorded value changes, so repeated
        // identical insets trigger no relayout.
        if (!Objects.equals(appBarLayout.g, lastInsets)) {
            appBarLayout.g = lastInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.p != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }
}
