/*
 * Compass control that inflates compass_button into itself, binds directionPointer, and turns that
 * pointer to a heading through setDirection.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysator.oimapas.R;

public class CompassButton extends FrameLayout {
    @BindView(R.id.direction_pointer)
    public View directionPointer;

    public CompassButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.compass_button, this);

        ButterKnife.bind(this, this);
    }

    /**
     * degrees goes straight to View.setRotation, which turns the pointer clockwise around its
     * pivot; the value is not normalized.
     */
    public void setDirection(final float degrees) {
        directionPointer.setRotation(degrees);
    }
}
