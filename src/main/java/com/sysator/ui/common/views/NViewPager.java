/*
 * RtlViewPager whose touch handling can be switched off. While swipeEnabled is false, neither
 * intercept nor touch events reach the base pager.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NViewPager extends RtlViewPager {
    /**
     * Defaults to false, so swiping stays off until setSwipeable(true) is called.
     */
    public boolean swipeEnabled;

    public NViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            // Returning false here leaves the gesture to the children; the false from onTouchEvent
            // below means the pager does not consume it either.
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (swipeEnabled) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    /**
     * Enabled and disable user swipes pager
     *
     * @param isEnabled enabled pager swipes
     */
    public void setSwipeable(boolean isEnabled) {
        swipeEnabled = isEnabled;
    }
}
