/*
 * Fills a LocatorListItemAD.VH's root, title, radio group and radio button fields from the row
 * view, and clears them on unbind().
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class LocatorListItemAD$VH_ViewBinding implements Unbinder {
    public LocatorListItemAD.VH target;

    /**
     * All four ids must exist in source. root stays a plain View, and the others are cast to
     * TextView, RadioGroup and RadioButton, matching the fields bind() uses.
     */
    public LocatorListItemAD$VH_ViewBinding(LocatorListItemAD.VH target, View source) {
        this.target = target;
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
        target.groupSelector = Utils.castView(Utils.findRequiredView(source, R.id.radiogroup_locator_selector, "field 'groupSelector'"), R.id.radiogroup_locator_selector, "field 'groupSelector'", RadioGroup.class);
        target.locatorSelected = Utils.castView(Utils.findRequiredView(source, R.id.locator_selected, "field 'locatorSelected'"), R.id.locator_selected, "field 'locatorSelected'", RadioButton.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        LocatorListItemAD.VH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.root = null;
        target.title = null;
        target.groupSelector = null;
        target.locatorSelected = null;
    }
}
