/*
 * Binds the icon view of a WdwFloatingSquaredButton, looking it up under the icon id from
 * com.batch.android.R and casting it to AppCompatImageView; unbind clears it once and throws if
 * called again.
 */
package com.sysator.ui.common.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public final class WdwFloatingSquaredButton_ViewBinding implements Unbinder {
    public WdwFloatingSquaredButton target;

    public WdwFloatingSquaredButton_ViewBinding(WdwFloatingSquaredButton target, View source) {
        this.target = target;

        target.iconView = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'iconView'"), R.id.icon, "field 'iconView'", AppCompatImageView.class);
    }

    @Override
    public final void unbind() {
        WdwFloatingSquaredButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes any later unbind hit the check above.
        this.target = null;

        target.iconView = null;
    }
}
