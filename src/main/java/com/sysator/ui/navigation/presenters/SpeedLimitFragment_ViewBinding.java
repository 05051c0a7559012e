/*
 * Binds the speed-limit fragment's two signs (the standard and the USA-style one) from
 * speed_limit_fragment, as Butter Knife does for the fragment's two @BindView fields; unbind clears
 * them and throws IllegalStateException if the bindings are already cleared.
 */
package com.sysator.ui.navigation.presenters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NSpeedLimit;
import com.sysator.ui.common.views.NSpeedLimitUsa;

public final class SpeedLimitFragment_ViewBinding implements Unbinder {
    public SpeedLimitFragment target;

    public SpeedLimitFragment_ViewBinding(SpeedLimitFragment target, View view) {
        this.target = target;
        target.speedLimit = Utils.castView(Utils.findRequiredView(view, R.id.speedLimit, "field 'speedLimit'"), R.id.speedLimit, "field 'speedLimit'", NSpeedLimit.class);
        target.speedLimitUSA = Utils.castView(Utils.findRequiredView(view, R.id.speedLimitUSA, "field 'speedLimitUSA'"), R.id.speedLimitUSA, "field 'speedLimitUSA'", NSpeedLimitUsa.class);
    }

    @Override
    public void unbind() {
        SpeedLimitFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.speedLimit = null;
        target.speedLimitUSA = null;
    }
}
