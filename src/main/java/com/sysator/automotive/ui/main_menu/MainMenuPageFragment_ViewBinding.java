/*
 * Binds the LinearLayout that holds a main menu page's slider child into the page fragment, and
 * nulls it on unbind. castView fails at bind time if the view with that id is not a LinearLayout.
 */
package com.sysator.automotive.ui.main_menu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public final class MainMenuPageFragment_ViewBinding implements Unbinder {
    public MainMenuPageFragment target;

    public MainMenuPageFragment_ViewBinding(MainMenuPageFragment target, View source) {
        this.target = target;

        target.containerForSliderChild = Utils.castView(Utils.findRequiredView(source, R.id.container_for_slider_child, "field 'containerForSliderChild'"), R.id.container_for_slider_child, "field 'containerForSliderChild'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        MainMenuPageFragment target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerForSliderChild = null;
    }
}
