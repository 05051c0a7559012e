/*
 * Connects AutomotiveDiscoverFragment's view fields to views found by id in a layout, and later
 * releases them. The constructor fills each field from the source view, and unbind sets the same
 * fields back to null. After unbind the fragment holds no references to the torn-down view
 * hierarchy.
 */
package com.sysator.automotive.ui.nearby;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveDiscoverFragment_ViewBinding implements Unbinder {

    /**
     * Not null between construction and unbind; unbind relies on null to detect that it was
     * already called.
     */
    public AutomotiveDiscoverFragment target;

    public AutomotiveDiscoverFragment_ViewBinding(AutomotiveDiscoverFragment target, View source) {
        this.target = target;

        // Each lookup also receives the expected class and a description naming the field, so a
        // missing or mistyped view can be reported against that field.
        target.recyclerView = Utils.castView(
                    Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
        target.spinner = Utils.findRequiredView(source, R.id.spinner, "field 'spinner'");
        target.noResultsContainer = Utils.findRequiredView(source, R.id.discover_empty_view, "field 'noResultsContainer'");
        target.discoverEmptyState = Utils.castView(
                Utils.findRequiredView(source, R.id.discover_empty_state, "field 'discoverEmptyState'"), R.id.discover_empty_state, "field 'discoverEmptyState'", AutomotiveEmptyStateView.class);
        target.noInternetContainer = Utils.findRequiredView(source, R.id.discover_no_internet, "field 'noInternetContainer'");
        target.noInternetEmptyState = Utils.castView(
                Utils.findRequiredView(source, R.id.discover_no_internet_empty_state, "field 'noInternetEmptyState'"), R.id.discover_no_internet_empty_state, "field 'noInternetEmptyState'", AutomotiveEmptyStateView.class);
    }

    @Override
    public final void unbind() {
        AutomotiveDiscoverFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.spinner = null;
        target.noResultsContainer = null;
        target.discoverEmptyState = null;
        target.noInternetContainer = null;
        target.noInternetEmptyState = null;

    }
}
