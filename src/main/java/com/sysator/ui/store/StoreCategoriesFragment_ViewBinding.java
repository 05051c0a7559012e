/*
 * Fills StoreCategoriesFragment's toolbar, tabLayout and viewPager from the views with ids
 * toolbar, tabs and view_pager, and a() clears them again. Each lookup goes through oy4 with the
 * field label and the expected class. No click listeners are attached, so releasing only needs the
 * references nulled.
 */
package com.sysator.ui.store;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class StoreCategoriesFragment_ViewBinding implements Unbinder {
    public StoreCategoriesFragment target;

    public StoreCategoriesFragment_ViewBinding(StoreCategoriesFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        StoreCategoriesFragment target = this.target;
        // A second call to a() finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
