/*
 * Inflates a compass button layout into this FrameLayout and turns its direction pointer to a
 * given angle.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysator.oimapas.R;

public class AutomotiveCompassButton extends FrameLayout {

    @BindView(R.id.direction_pointer)
    public View directionPointer;

    public AutomotiveCompassButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.automotive_compass_button, this);
        // Fills directionPointer with a view found among the inflated children, so it must follow
        // the inflate call and run before setDirection is used.
        ButterKnife.bind(this, this);
    }

    /**
     * angle goes straight to View.setRotation, so it is in degrees, clockwise about the pointer's
     * pivot.
     */
    public void setDirection(float angle) {
        directionPointer.setRotation(angle);
    }
}
