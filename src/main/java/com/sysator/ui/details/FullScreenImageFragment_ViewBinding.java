/*
 * Connects FullScreenImageFragment to its inflated layout: the constructor looks up each required
 * view by id, casts it into the matching fragment field and wires the close view to a
 * FullScreenImageCloseAction. unbind undoes this once, nulling the fields and detaching the
 * listener; a second call throws IllegalStateException because target is already null.
 */
package com.sysator.ui.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NViewPager;

import butterknife.internal.Utils;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class FullScreenImageFragment_ViewBinding implements Unbinder {
    public FullScreenImageFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    public View closeView;

    public FullScreenImageFragment_ViewBinding(final FullScreenImageFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.full_screen_layout, "field 'fullScreenLayout'");
        target.fullScreenLayout = Utils.castView(view, R.id.full_screen_layout, "field 'fullScreenLayout'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.source_icon_small, "field 'smallIcon'");
        target.smallIcon = Utils.castView(view, R.id.source_icon_small, "field 'smallIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.source_icon_large, "field 'largeIcon'");
        target.largeIcon = Utils.castView(view, R.id.source_icon_large, "field 'largeIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        // The view under view_pager must be an NViewPager, since the fragment calls setAdapter and
        // b on it through this type.
        target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", NViewPager.class);
        view = Utils.findRequiredView(source, R.id.screen_number, "field 'screenNumber'");
        target.screenNumber = Utils.castView(view, R.id.screen_number, "field 'screenNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fullscreen_close, "method 'requestDismiss'");
        closeView = view;
        // The listener holds the fragment, and requestDismiss is virtual, so a subclass's override
        // is what runs when this view is clicked.
        view.setOnClickListener(new FullScreenImageCloseAction(target));
    }

    @Override
    public void unbind() {
        FullScreenImageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later unbind call fails the null check instead of clearing
        // twice.
        this.target = null;

        target.fullScreenLayout = null;
        target.smallIcon = null;
        target.largeIcon = null;
        target.viewPager = null;
        target.screenNumber = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
