/*
 * Square floating button that inflates its layout, binds the icon view, and sets the icon image
 * and tint from XML attributes; the public setters can change both later.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysator.oimapas.R;

import ndrive.SharedHelpers;

public class FloatingSquaredButton extends FrameLayout {
    @BindView(R.id.icon)
    public AppCompatImageView iconView;

    public FloatingSquaredButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.floating_squared_button, this);
        ButterKnife.bind(this, this);

        int color = 0;
        int iconRes = 0;
        // Attributes are skipped in edit mode and when none are given, so color and icon stay 0.
        if (attrs != null && !isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, SharedHelpers.FSB_BACKGROUND_STYLEABLE, 0, 0);
            color = a.getColor(2, color);
            iconRes = a.getResourceId(1, iconRes);
            a.recycle();
        }
        setTint(color);
        setIcon(iconRes);
    }

    public void setTint(int color) {
        // A colour of 0 removes any filter so the icon keeps its own colours; any other value
        // tints it.
        if (color == 0) {
            iconView.clearColorFilter();
        } else {
            iconView.setColorFilter(color);
        }
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void setIcon(int icon) {
        iconView.setImageResource(icon);
    }
}
