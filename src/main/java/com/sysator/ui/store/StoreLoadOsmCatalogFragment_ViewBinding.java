/*
 * Binds the toolbar, spinner and error view of StoreLoadOsmCatalogFragment in the constructor and
 * clears them in unbind.
 */
package com.sysator.ui.store;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class StoreLoadOsmCatalogFragment_ViewBinding
implements Unbinder {
    public StoreLoadOsmCatalogFragment target;

    public StoreLoadOsmCatalogFragment_ViewBinding(StoreLoadOsmCatalogFragment target, View view) {
        this.target = target;
        target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.spinner = Utils.findRequiredView(view, R.id.spinner, "field 'spinner'");
        // The error field is bound from the error_view id, not from an id named after the field.
        target.error = Utils.findRequiredView(view, R.id.error_view, "field 'error'");
    }

    @Override
    public final void unbind() {
        StoreLoadOsmCatalogFragment storeLoadOsmCatalogFragment = this.target;
        // A second unbind throws, because target is already null after the first.
        if (storeLoadOsmCatalogFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        storeLoadOsmCatalogFragment.toolbar = null;
        storeLoadOsmCatalogFragment.spinner = null;
        storeLoadOsmCatalogFragment.error = null;
    }
}
