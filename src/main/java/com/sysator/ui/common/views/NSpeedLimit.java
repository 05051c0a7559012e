/*
 * Standard (round) speed limit sign: the base sign with nothing added; speed_limit_fragment.xml
 * shows it next to the US-style NSpeedLimitUsa.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

public class NSpeedLimit extends BaseNSpeedLimit {
    public NSpeedLimit(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
