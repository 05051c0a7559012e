/*
 * Binds the main menu's back button, pager and logo into the fragment and sends back and close
 * clicks to its handlers. The clicked views are also kept in this binding, so unbind can remove
 * their listeners. Only the back button is stored on the fragment; the close button exists just as
 * a click source.
 */
package com.sysator.automotive.ui.main_menu;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public final class MainMenuFragment_ViewBinding implements Unbinder {
    public MainMenuFragment target;

    /**
     * Kept so unbind can remove the click listeners after the fragment's own references are
     * nulled.
     */
    public View backButtonView;
    public View closeButtonView;

    public MainMenuFragment_ViewBinding(final MainMenuFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the btnMenuBack field and the onBackClicked handler, as the
        // description string notes.
        view = Utils.findRequiredView(source, R.id.btn_menu_back, "field 'btnMenuBack' and method 'onBackClicked'");
        target.btnMenuBack = view;
        backButtonView = view;
        view.setOnClickListener(new BackClickListener(target));
        target.pager = Utils.castView(Utils.findRequiredView(source, R.id.automotive_main_menu_slider_pager, "field 'pager'"), R.id.automotive_main_menu_slider_pager, "field 'pager'", ViewPager.class);
        target.logoImg = Utils.castView(Utils.findRequiredView(source, R.id.logo_img, "field 'logoImg'"), R.id.logo_img, "field 'logoImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_menu_close, "method 'onCloseClicked'");
        closeButtonView = view;
        closeButtonView.setOnClickListener(new CloseClickListener(target));
    }

    @Override
    public final void unbind() {
        MainMenuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnMenuBack = null;
        target.pager = null;
        target.logoImg = null;

        // Removing the listeners drops the only references these views hold to the fragment
        // through the click listeners.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
