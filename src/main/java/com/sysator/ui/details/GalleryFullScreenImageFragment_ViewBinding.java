/*
 * Connects GalleryFullScreenImageFragment to its layout: the constructor finds and casts the
 * required views into the fragment's fields and wires the close view to a
 * GalleryFullScreenImageCloseAction. unbind reverses this once, nulling the fields and the
 * listener; a second call throws IllegalStateException.
 */
package com.sysator.ui.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NViewPager;

import butterknife.internal.Utils;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class GalleryFullScreenImageFragment_ViewBinding implements Unbinder {
    public GalleryFullScreenImageFragment target;

    public View closeView;

    public GalleryFullScreenImageFragment_ViewBinding(final GalleryFullScreenImageFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.full_screen_layout, "field 'fullScreenLayout'");
        target.fullScreenLayout = Utils.castView(view, R.id.full_screen_layout, "field 'fullScreenLayout'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", NViewPager.class);
        view = Utils.findRequiredView(source, R.id.screen_number, "field 'screenNumber'");
        target.screenNumber = Utils.castView(view, R.id.screen_number, "field 'screenNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fullscreen_close, "method 'requestDismiss'");
        closeView = view;
        // Because requestDismiss is virtual, a subclass's override is what runs when this view is
        // clicked.
        view.setOnClickListener(new GalleryFullScreenImageCloseAction(target));
    }

    @Override
    public void unbind() {
        GalleryFullScreenImageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so a repeated unbind fails the check above rather than touching fields that
        // are already cleared.
        this.target = null;

        target.fullScreenLayout = null;
        target.viewPager = null;
        target.screenNumber = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
