/*
 * Binds the view fields of AutomotiveNearbyFragment, from its toolbar and tabs to its pager and
 * containers, to views found by id in a layout. Each lookup carries the field's name for error
 * reporting when a required view is absent. unbind clears the same fields and throws if called
 * twice. After that, the fragment must not use those fields until a new binding is made.
 */
package com.sysator.automotive.ui.nearby;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public final class AutomotiveNearbyFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null marks bindings that were already
     * released.
     */
    public AutomotiveNearbyFragment target;

    public AutomotiveNearbyFragment_ViewBinding(AutomotiveNearbyFragment target, View source) {
        this.target = target;

        // castView is given the expected class together with the field's name, so a view whose
        // type does not match can be reported against the field.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        target.nameText = Utils.castView(
                Utils.findRequiredView(source, R.id.actionbar_name_text, "field 'nameText'"), R.id.actionbar_name_text, "field 'nameText'", TextView.class);
        target.locationText = Utils.castView(
                Utils.findRequiredView(source, R.id.actionbar_location_text, "field 'locationText'"), R.id.actionbar_location_text, "field 'locationText'", TextView.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.nearbyViewPager = Utils.castView(
                Utils.findRequiredView(source, R.id.nearby_view_pager, "field 'nearbyViewPager'"), R.id.nearby_view_pager, "field 'nearbyViewPager'", ViewPager.class);
        target.fixedContent = Utils.castView(Utils.findRequiredView(source, R.id.fixed_content, "field 'fixedContent'"), R.id.fixed_content, "field 'fixedContent'", ViewGroup.class);
        target.locationWarningsLayout = Utils.castView(
                Utils.findRequiredView(source, R.id.location_warnings_layout, "field 'locationWarningsLayout'"), R.id.location_warnings_layout, "field 'locationWarningsLayout'", ViewGroup.class);
        // This container is the only field kept as a plain View, so its lookup needs no cast.
        target.reverseGeocodingContainer = Utils.findRequiredView(source, R.id.reverse_geocoding_container, "field 'reverseGeocodingContainer'");
    }

    @Override
    public final void unbind() {
        AutomotiveNearbyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any repeated unbind fail at the check
        // above.
        this.target = null;

        target.toolbar = null;
        target.nameText = null;
        target.locationText = null;
        target.tabLayout = null;
        target.nearbyViewPager = null;
        target.fixedContent = null;
        target.locationWarningsLayout = null;
        target.reverseGeocodingContainer = null;

    }
}
