/*
 * A square floating button: it inflates its layout, binds iconView, and then applies an icon and a
 * tint read from XML attributes. Both values fall back to 0.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysator.oimapas.R;

import ndrive.StyleableAttributes;

public class AutomotiveFloatingSquaredButton extends FrameLayout {

    @BindView(R.id.icon)
    public AppCompatImageView iconView;

    public AutomotiveFloatingSquaredButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.automotive_floating_squared_button, this);
        // Binding must follow the inflate, because setTint and setIcon below both use iconView.
        ButterKnife.bind(this, this);
        int iconTint = 0;
        int iconResource = 0;
        // In edit mode, or when there are no attributes, nothing is read, so the calls below run
        // with tint 0 and icon 0, which leaves no color filter.
        if (attrs != null && !isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.FSB_ICON_STYLEABLE, 0, 0);
            iconResource = a.getResourceId(0, 0);
            iconTint = a.getColor(1, 0);
            a.recycle();
        }
        setTint(iconTint);
        setIcon(iconResource);
    }

    public void setTint(int color) {
        // 0 means no tint, so a fully transparent color, whose int value is 0, can never be
        // applied. Any other color goes to setColorFilter.
        if (color == 0) {
            iconView.clearColorFilter();
        } else {
            iconView.setColorFilter(color);
        }
    }

    public void setIcon(int resourceId) {
        iconView.setImageResource(resourceId);
    }
}
