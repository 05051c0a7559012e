/*
 * Collapsing layout that removes the top system-window inset from its own height when its parent
 * lets it size freely. dispatchApplyWindowInsets stores the insets and onMeasure reads them later,
 * so the correction needs insets to have been dispatched first.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CollapsingToolbarWrapsContent extends CollapsingToolbarLayout {
    public WindowInsets lastWindowInsets = null;

    public CollapsingToolbarWrapsContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        // Insets are kept only while the view fits system windows; otherwise null makes onMeasure
        // skip the correction.
        lastWindowInsets = getFitsSystemWindows() ? insets : null;

        return super.dispatchApplyWindowInsets(insets);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only an unconstrained height is adjusted. For example, a 300 px measured height with a
        // 24 px top inset is measured again as exactly 276 px.
        if(MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            final int topInsets = lastWindowInsets != null ? lastWindowInsets.getSystemWindowInsetTop() : 0;
            if (topInsets > 0) {
                final int totalHeight = getMeasuredHeight();
                final int collapsibleHeight = totalHeight - topInsets;
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(collapsibleHeight, MeasureSpec.EXACTLY));
            }
        }
    }
}
