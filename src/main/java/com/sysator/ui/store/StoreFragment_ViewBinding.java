/*
 * Binds StoreFragment's toolbar, recycler view, error view and spinner from the inflated layout in
 * the constructor, and clears them again in unbind.
 */
package com.sysator.ui.store;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NSpinner;

import butterknife.internal.Utils;

public class StoreFragment_ViewBinding
implements Unbinder {
    public StoreFragment target;

    public StoreFragment_ViewBinding(StoreFragment target, View view) {
        this.target = target;
        target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.store_recycler_view, "field 'recyclerView'"), R.id.store_recycler_view, "field 'recyclerView'", RecyclerView.class);
        // errorView is declared as a plain View, so unlike the other fields it needs no cast.
        target.errorView = Utils.findRequiredView(view, R.id.error_view, "field 'errorView'");
        target.spinner = Utils.castView(Utils.findRequiredView(view, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
    }

    @Override
    public final void unbind() {
        StoreFragment storeFragment = this.target;
        // A second unbind fails fast, because target is nulled on the first call; the fragment's
        // view fields are then nulled so it keeps no reference to the old views.
        if (storeFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        storeFragment.toolbar = null;
        storeFragment.recyclerView = null;
        storeFragment.errorView = null;
        storeFragment.spinner = null;
    }
}
