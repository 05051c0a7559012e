/*
 * Fills the spinner, both text views and the text container of an AutomotiveLoadingStateView from
 * the given root view. The first three are cast through ViewBinder2.castView to NSpinner and
 * TextView, while textContainer stays a plain View. unbind releases all four.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NSpinner;

import butterknife.internal.Utils;

public class AutomotiveLoadingStateView_ViewBinding implements Unbinder {
    public AutomotiveLoadingStateView target;

    public AutomotiveLoadingStateView_ViewBinding(AutomotiveLoadingStateView target, View view) {
        // The target is kept so that unbind can clear the same object's fields later.
        this.target = target;
        target.spinner = Utils.castView(Utils.findRequiredView(view, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
        target.emptyStatePrimaryTextView = Utils.castView(Utils.findRequiredView(view, R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'"), R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'", TextView.class);
        target.emptyStateSecondaryTextView = Utils.castView(Utils.findRequiredView(view, R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'"), R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'", TextView.class);
        target.textContainer = Utils.findRequiredView(view, R.id.text_container, "field 'textContainer'");
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        AutomotiveLoadingStateView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind throws IllegalStateException
        // instead of quietly succeeding.
        this.target = null;
        target.spinner = null;
        target.emptyStatePrimaryTextView = null;
        target.emptyStateSecondaryTextView = null;
        target.textContainer = null;
    }
}
