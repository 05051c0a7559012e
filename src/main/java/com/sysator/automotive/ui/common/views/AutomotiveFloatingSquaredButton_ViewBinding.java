/*
 * Links AutomotiveFloatingSquaredButton.iconView to the view with id icon under the given root,
 * cast to AppCompatImageView, and clears that link on unbind.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public class AutomotiveFloatingSquaredButton_ViewBinding implements Unbinder {
    public AutomotiveFloatingSquaredButton target;

    public AutomotiveFloatingSquaredButton_ViewBinding(AutomotiveFloatingSquaredButton target, View view) {
        this.target = target;
        target.iconView = Utils.castView(Utils.findRequiredView(view, R.id.icon, "field 'iconView'"), R.id.icon, "field 'iconView'", AppCompatImageView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        AutomotiveFloatingSquaredButton target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null before the field makes a second unbind throw
        // IllegalStateException.
        this.target = null;
        target.iconView = null;
    }
}
