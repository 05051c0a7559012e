/*
 * Binds a menu button's icon, icon selector, updates dot and label from the inflated view into the
 * button, and nulls them on unbind. The icons and label are type-checked with castView, while the
 * dot is kept as a plain View. Every id is required, so a layout without any one of them fails
 * when the button is bound.
 */
package com.sysator.automotive.ui.main_menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public final class MainMenuButton_ViewBinding implements Unbinder {
    public MainMenuButton target;

    public MainMenuButton_ViewBinding(MainMenuButton target, View source) {
        this.target = target;

        target.btnIcon = Utils.castView(Utils.findRequiredView(source, R.id.btn_icon, "field 'btnIcon'"), R.id.btn_icon, "field 'btnIcon'", ImageView.class);
        target.btnIconSelector = Utils.castView(Utils.findRequiredView(source, R.id.btn_icon_selector, "field 'btnIconSelector'"), R.id.btn_icon_selector, "field 'btnIconSelector'", ImageView.class);
        target.btnUpdatesDot = Utils.findRequiredView(source, R.id.btn_updates_dot, "field 'btnUpdatesDot'");
        target.btnText = Utils.castView(Utils.findRequiredView(source, R.id.btn_text, "field 'btnText'"), R.id.btn_text, "field 'btnText'", TextView.class);
    }

    @Override
    public final void unbind() {
        MainMenuButton target = this.target;
        // Unbinding twice throws, because target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnIcon = null;
        target.btnIconSelector = null;
        target.btnUpdatesDot = null;
        target.btnText = null;
    }
}
