/*
 * Binds the five views of an AutomotiveBlankSpace: the constructor looks each one up by id under
 * the given root view and stores it in the matching field of the target. unbind later sets those
 * fields to null again. root is also passed through ViewBinder2.castView as a ViewGroup, while the
 * other four stay plain View references.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public final class AutomotiveBlankSpace_ViewBinding implements Unbinder {
    public AutomotiveBlankSpace target;

    public AutomotiveBlankSpace_ViewBinding(AutomotiveBlankSpace target, View view) {
        // The target is kept so that unbind can clear the same object's fields later.
        this.target = target;
        target.root = Utils.castView(Utils.findRequiredView(view, R.id.blank_space_root, "field 'root'"), R.id.blank_space_root, "field 'root'", ViewGroup.class);
        target.blankSpaceBackground = Utils.findRequiredView(view, R.id.blank_space_background, "field 'blankSpaceBackground'");
        target.toolbar = Utils.findRequiredView(view, R.id.blank_space_toolbar, "field 'toolbar'");
        target.navigationBottomBar = Utils.findRequiredView(view, R.id.blank_space_navigation_bottom_bar, "field 'navigationBottomBar'");
        target.navigationTopBar = Utils.findRequiredView(view, R.id.blank_space_navigation_top_bar, "field 'navigationTopBar'");
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        AutomotiveBlankSpace target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is set to null before the fields are cleared, so a second unbind finds null and
        // throws IllegalStateException instead of running again.
        this.target = null;
        target.root = null;
        target.blankSpaceBackground = null;
        target.toolbar = null;
        target.navigationBottomBar = null;
        target.navigationTopBar = null;
    }
}
