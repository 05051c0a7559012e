/*
 * Runnable that carries a visibility decision for a speed limit view. When visible is false it
 * sets the view's speed limit container to GONE. When visible is true it leaves the view untouched
 * and never makes it visible.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.views.BaseNSpeedLimit;

/**
 * A helper class to hide the Speed Limit indicator.
 */
public final class SpeedLimitHider implements Runnable {
    public final boolean visible;
    public final BaseNSpeedLimit view;

    /**
     * @param visible   A flag indicating whether the view should become visible.
     * @param view      The speed limit view.
     */
    public SpeedLimitHider(final boolean visible, final BaseNSpeedLimit view) {
        this.visible = visible;
        this.view = view;
    }

    @Override
    public void run() {
        if (!visible) {
            view.getSpeedLimitContainer().setVisibility(View.GONE);
        }
    }
}
