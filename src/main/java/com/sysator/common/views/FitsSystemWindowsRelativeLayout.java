/*
 * Relative layout with the same inset handling: it stores each rect passed to fitSystemWindows,
 * replays that rect after every addView, and from API 21 on sends the original window insets to
 * each child.
 */
package com.sysator.common.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

public class FitsSystemWindowsRelativeLayout extends RelativeLayout {

    public Rect systemInsets = new Rect();
    public Rect appliedInsets = new Rect();

    public FitsSystemWindowsRelativeLayout(final Context c, final AttributeSet a) {
        super(c, a);
    }

    // --------------------------------------------------------------------------------------------------
    // -- Android level overrides
    // --------------------------------------------------------------------------------------------------

    @Override
    public final void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        // re-apply the last received insets now that a child was added
        appliedInsets.set(systemInsets);
        // Passing appliedInsets instead of systemInsets keeps the stored rect unchanged even if
        // the call modifies its argument.
        super.fitSystemWindows(appliedInsets);
    }

    @Override
    public final boolean fitSystemWindows(final Rect insets) {
        // remember the insets so they can be re-applied when children are added
        systemInsets.set(insets);
        super.fitSystemWindows(insets);
        // False means the insets are not consumed here, so views dispatched after this one still
        // receive them.
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public final WindowInsets onApplyWindowInsets(final WindowInsets insets) {

        final WindowInsets result = super.onApplyWindowInsets(insets);

        // dispatch the original insets to all children
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            // Children receive the insets this method was called with, not the result of super, so
            // none of them loses insets that this layout or an earlier child consumed.
            child.dispatchApplyWindowInsets(insets);
        }

        return result;
    }
}
