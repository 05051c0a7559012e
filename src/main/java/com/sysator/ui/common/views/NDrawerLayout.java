/*
 * DrawerLayout whose intercept step catches any exception from the base class and reports no
 * interception.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer layout whose {@link #onInterceptTouchEvent(MotionEvent)} does not intercept
 * when the base implementation throws.
 */
public class NDrawerLayout extends DrawerLayout {
    public NDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When an exception is caught, false is returned, so the event goes on to the children as
        // if the drawer had not intercepted it.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }
}
