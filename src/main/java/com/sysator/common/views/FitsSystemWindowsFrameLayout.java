/*
 * Frame layout that stores the last system window insets it received and applies them again each
 * time a child is added, so children added later still get the inset handling. From API 21 on, it
 * also passes the unmodified window insets to every child.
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
import android.widget.FrameLayout;

public class FitsSystemWindowsFrameLayout extends FrameLayout {

    public Rect systemInsets = new Rect();
    public Rect appliedInsets = new Rect();

    public FitsSystemWindowsFrameLayout(final Context c, final AttributeSet a) {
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
        // A copy is passed so that this call cannot change systemInsets, which must stay intact
        // for the next added child.
        super.fitSystemWindows(appliedInsets);
    }

    @Override
    public final boolean fitSystemWindows(final Rect insets) {
        // remember the insets so they can be re-applied when children are added
        systemInsets.set(insets);
        super.fitSystemWindows(insets);
        // Returning false leaves the insets unconsumed, so they still reach the views dispatched
        // after this one.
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
            // Each child gets the insets as they were received, so a child that consumes them does
            // not reduce what later children see.
            child.dispatchApplyWindowInsets(insets);
        }

        return result;
    }
}
