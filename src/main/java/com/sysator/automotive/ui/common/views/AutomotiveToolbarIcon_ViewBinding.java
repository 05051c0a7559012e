/*
 * Links AutomotiveToolbarIcon.icon to the view with id icon under the given root, cast to
 * ImageView, and clears that link on unbind.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public class AutomotiveToolbarIcon_ViewBinding implements Unbinder {
    public AutomotiveToolbarIcon target;

    public AutomotiveToolbarIcon_ViewBinding(AutomotiveToolbarIcon target, View view) {
        this.target = target;
        target.icon = Utils.castView(Utils.findRequiredView(view, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        AutomotiveToolbarIcon target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null first makes a second unbind throw IllegalStateException.
        this.target = null;
        target.icon = null;
    }
}
