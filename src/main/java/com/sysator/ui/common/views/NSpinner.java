/*
 * Indeterminate ProgressBar whose spinning drawable is tinted with SRC_IN, using the color from
 * XML or else the theme primary color.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;

import com.sysator.oimapas.R;

import ndrive.SharedHelpers;
import ndrive.ViewUtils;

/**
 * An indeterminate spinner, tinted with a color defined in XML
 */
public class NSpinner extends ProgressBar {
    public NSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

        setIndeterminate(true);
        // The attributes are read even when attrs is null. Outside edit mode, the tint at index 0
        // wins when present, and the theme primary color is used otherwise.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, SharedHelpers.TINT_STYLEABLE, 0, 0);
        if (!isInEditMode()) {
            int tint = typedArray.getColor(0, ViewUtils.resolveColor(getContext(), R.attr.primary_color));
            typedArray.recycle();
            setTint(tint);
        }
    }

    /**
     * Only the indeterminate drawable is filtered, which is the one shown because the constructor
     * turns indeterminate mode on. LoadingStateView calls this with an already resolved color.
     */
    public void setTint(@ColorInt int tint) {
        getIndeterminateDrawable().setColorFilter(tint, PorterDuff.Mode.SRC_IN);
    }
}
