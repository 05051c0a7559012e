/*
 * Speed limit sign. Its container and text come from the layout that declares the sign (bound in
 * onFinishInflate); setSpeed shows the limit, setHighlighted shows the sign, or fades it out and then hides it
 * (SpeedLimitHider) when no limit is known, and setMode records whether it is shown on the phone or in the car.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ndrive.SpeedLimitHider;

import com.sysator.oimapas.R;

public class BaseNSpeedLimit extends FrameLayout {

    /** Where the sign is shown: the phone screens or the car's. */
    public enum Mode {
        NORMAL, AUTOMOTIVE
    }

    @BindView(R.id.speed_limit)
    public ViewGroup speedLimitContainer;

    @BindView(R.id.speed_limit_text)
    public TextView speedLimitText;

    public Mode mode = Mode.NORMAL;

    public BaseNSpeedLimit(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    public ViewGroup getSpeedLimitContainer() {
        return speedLimitContainer;
    }

    public void setSpeed(final String speed) {
        speedLimitText.setText(speed);
    }

    public void setHighlighted(final boolean highlighted) {
        if (highlighted) speedLimitContainer.setVisibility(VISIBLE);
        animate().alpha(highlighted ? 1f : 0f).withEndAction(new SpeedLimitHider(highlighted, this));
    }

    public void setMode(final Mode mode) {
        this.mode = mode;
    }
}
