/*
 * Binds the four views of a MainMenuButton layout to its fields and clears them again in unbind,
 * which throws if called a second time.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class MainMenuButton_ViewBinding implements Unbinder {
    public MainMenuButton target;
    
    public MainMenuButton_ViewBinding(final MainMenuButton target, final View source) {
        this.target = target;
        target.btnIcon = Utils.castView(Utils.findRequiredView(source, R.id.btn_icon, "field 'btnIcon'"), R.id.btn_icon, "field 'btnIcon'", ImageView.class);
        // Stored as a plain View, so unlike the other three fields no cast is applied.
        target.btnContainer = Utils.findRequiredView(source, R.id.btn_container, "field 'btnContainer'");
        target.btnIconSelector = Utils.castView(Utils.findRequiredView(source, R.id.btn_icon_selector, "field 'btnIconSelector'"), R.id.btn_icon_selector, "field 'btnIconSelector'", ImageView.class);
        target.btnText = Utils.castView(Utils.findRequiredView(source, R.id.btn_text, "field 'btnText'"), R.id.btn_text, "field 'btnText'", TextView.class);
    }
    
    @Override
    public final void unbind() {
        final MainMenuButton target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind fail with IllegalStateException instead of
        // succeeding silently.
        this.target = null;
        target.btnIcon = null;
        target.btnContainer = null;
        target.btnIconSelector = null;
        target.btnText = null;
    }
}
