/*
 * A toolbar icon: an ImageView inside an inflated frame, whose image and tint can come from XML
 * attributes or from the two setters.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.StyleableAttributes;
import ndrive.BaseInflatedFrameLayout;

public class AutomotiveToolbarIcon extends BaseInflatedFrameLayout
{
    @BindView(R.id.icon)
    public ImageView icon;

    public AutomotiveToolbarIcon(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.ICON_STYLEABLE, 0, 0);
            int iconResource = a.getResourceId(0, 0);
            int iconTint = a.getColor(1, 0);
            // The icon and tint are applied only when attributes exist. A tint of 0 here clears
            // any color filter.
            setIcon(iconResource);
            setIconTint(iconTint);
            a.recycle();
        }
    }

    public void setIcon(int resourceId)
    {
        icon.setImageResource(resourceId);
    }

    public void setIconTint(int color)
    {
        // 0 clears the filter instead of tinting, so a fully transparent tint cannot be set; any
        // other color goes to setColorFilter.
        if (color == 0) {
            icon.clearColorFilter();
        } else {
            icon.setColorFilter(color);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.automotive_toolbar_icon;
    }
}
