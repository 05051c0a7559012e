/*
 * Binds StoreOfferDetailsFragment's @BindView fields to views of the inflated layout by resource
 * id, and clears them again on unbind.
 */
package com.sysator.ui.store;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.common.services.advertisement.NBanner;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class StoreOfferDetailsFragment_ViewBinding implements Unbinder {
    public StoreOfferDetailsFragment target;

    public StoreOfferDetailsFragment_ViewBinding(StoreOfferDetailsFragment target, View source) {
        this.target = target;

        // Toolbar, recyclerView and nBanner are passed with their expected class, while
        // loadingOfferSpinner and errorView are kept as plain View.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.offer_recycler_view, "field 'recyclerView'"), R.id.offer_recycler_view,
                "field 'recyclerView'", RecyclerView.class);
        target.loadingOfferSpinner = Utils.findRequiredView(source, R.id.loading, "field 'loadingOfferSpinner'");
        target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
        target.nBanner = Utils.castView(Utils.findRequiredView(source, R.id.nbanner, "field 'nBanner'"), R.id.nbanner, "field 'nBanner'", NBanner.class);
    }

    @Override
    public final void unbind() {
        StoreOfferDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.loadingOfferSpinner = null;
        target.errorView = null;
        target.nBanner = null;
    }
}
