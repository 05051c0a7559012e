/*
 * Looks up the image view and the two text views of an AutomotiveEmptyStateView by id under the
 * given root. It casts each one through ViewBinder2.castView to ImageView or TextView and stores
 * it in the target. unbind sets all three fields to null again.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveEmptyStateView_ViewBinding implements Unbinder {
    public AutomotiveEmptyStateView target;

    public AutomotiveEmptyStateView_ViewBinding(AutomotiveEmptyStateView target, View view) {
        // The target is kept so that unbind can clear the same object later.
        this.target = target;
        target.emptyStateImage = Utils.castView(Utils.findRequiredView(view, R.id.empty_state_image, "field 'emptyStateImage'"), R.id.empty_state_image, "field 'emptyStateImage'", ImageView.class);
        target.emptyStatePrimaryTextView = Utils.castView(Utils.findRequiredView(view, R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'"), R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'", TextView.class);
        target.emptyStateSecondaryTextView = Utils.castView(Utils.findRequiredView(view, R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'"), R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        AutomotiveEmptyStateView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second call to unbind throws IllegalStateException.
        this.target = null;
        target.emptyStateImage = null;
        target.emptyStatePrimaryTextView = null;
        target.emptyStateSecondaryTextView = null;
    }
}
