/*
 * Wires AutomotiveUpdatesFragment's toolbar, updates list, update-all button, empty-state,
 * no-internet and error views, error text and spinner to views under source. The update-all button
 * is also a click source: UpdateAllClickListener forwards its taps to updateAllClicked. The view
 * is kept in updateAllView so that unbind can detach the listener. unbind clears target, then
 * every field, then the listener, and a second call throws IllegalStateException.
 */
package com.sysator.automotive.ui.store;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NSpinner;

import butterknife.internal.Utils;

public final class AutomotiveUpdatesFragment_ViewBinding implements Unbinder {
    public AutomotiveUpdatesFragment target;

    /**
     * This is kept apart from target.updateAllBtn because unbind has already set target to null by
     * the time it detaches the listener.
     */
    public View updateAllView;

    public AutomotiveUpdatesFragment_ViewBinding(final AutomotiveUpdatesFragment target, View source) {
        this.target = target;

        // Each field is looked up by id and cast to its declared type. updatesErrorView is a plain
        // View and skips the cast.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        target.updatesList = Utils.castView(Utils.findRequiredView(source, R.id.updates_recycler_view, "field 'updatesList'"), R.id.updates_recycler_view, "field 'updatesList'", AutomotiveRecyclerView.class);

        // The view is looked up once and reused for the field, the stored reference and the click
        // listener.
        final View updateAllView = Utils.findRequiredView(source, R.id.update_all_btn, "field 'updateAllBtn' and method 'updateAllClicked'");
        target.updateAllBtn = Utils.castView(updateAllView, R.id.update_all_btn, "field 'updateAllBtn'", Button.class);
        this.updateAllView = updateAllView;
        updateAllView.setOnClickListener(new UpdateAllClickListener(target));

        target.updatesNoResultView = Utils.castView(Utils.findRequiredView(source, R.id.updates_no_result_view, "field 'updatesNoResultView'"), R.id.updates_no_result_view, "field 'updatesNoResultView'", AutomotiveEmptyStateView.class);
        target.noInternetView = Utils.castView(Utils.findRequiredView(source, R.id.no_internet_view, "field 'noInternetView'"), R.id.no_internet_view, "field 'noInternetView'", AutomotiveEmptyStateView.class);
        target.updatesErrorView = Utils.findRequiredView(source, R.id.updates_error_view, "field 'updatesErrorView'");
        target.errorText = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'errorText'"), R.id.error_message, "field 'errorText'", TextView.class);
        target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
    }

    @Override
    public final void unbind() {
        AutomotiveUpdatesFragment target = this.target;
        // This check runs before anything is cleared, so a repeated call throws without touching
        // updateAllView, which is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.updatesList = null;
        target.updateAllBtn = null;
        target.updatesNoResultView = null;
        target.noInternetView = null;
        target.updatesErrorView = null;
        target.errorText = null;
        target.spinner = null;

        // Detaching removes the listener, and with it the listener's reference to the fragment.
        updateAllView.setOnClickListener(null);
        updateAllView = null;
    }
}
