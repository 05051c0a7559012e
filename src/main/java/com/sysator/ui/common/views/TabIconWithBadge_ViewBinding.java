/*
 * Binds the two icon views of a TabIconWithBadge from an inflated view and later releases them.
 * The constructor looks up each view under its id inside source and casts it to the field's type;
 * unbind clears the references and may run only once per binding object.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.sysator.common.views.TintableImageView;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class TabIconWithBadge_ViewBinding implements Unbinder {
    public TabIconWithBadge target;

    public TabIconWithBadge_ViewBinding(TabIconWithBadge target, View source) {
        this.target = target;

        target.baseIcon = Utils.castView(Utils.findRequiredView(source, R.id.base_icon, "field 'baseIcon'"), R.id.base_icon, "field 'baseIcon'", TintableImageView.class);
        target.warningIcon = Utils.castView(Utils.findRequiredView(source, R.id.warning_icon, "field 'warningIcon'"), R.id.warning_icon, "field 'warningIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        TabIconWithBadge target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseIcon = null;
        target.warningIcon = null;
    }
}
