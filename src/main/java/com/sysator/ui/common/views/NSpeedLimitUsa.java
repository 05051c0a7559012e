/*
 * Speed limit sign in the US style, which adds a label above the limit to the base sign.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.oimapas.R;

public class NSpeedLimitUsa extends BaseNSpeedLimit {
    @BindView(R.id.speed_limit_label)
    public TextView speedLimitLabel;

    public NSpeedLimitUsa(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
