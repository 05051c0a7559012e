/*
 * The square floating button that opens the latest wrong-way-driver warning. It looks and binds
 * like any FloatingSquaredButton; the warning fragment slides it in and out and swaps its icon.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

public class WdwFloatingSquaredButton extends FloatingSquaredButton {
    public WdwFloatingSquaredButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
