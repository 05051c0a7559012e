/*
 * Binds AutomotiveFullScreenImageFragment to its layout. It fills the container, source icon,
 * pager and counter fields, and attaches listeners that send clicks on the previous, next and
 * close views to onPreviousClick, onNextClick and requestDismiss. It keeps the three clickable
 * views so unbind can detach those listeners after clearing the fragment's fields; a second unbind
 * throws IllegalStateException.
 */
package com.sysator.automotive.ui.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NViewPager;

import butterknife.internal.Utils;

public class AutomotiveFullScreenImageFragment_ViewBinding implements Unbinder {
    public AutomotiveFullScreenImageFragment target;
    public View viewPrevious;
    public View viewNext;
    public View viewClose;

    public AutomotiveFullScreenImageFragment_ViewBinding(final AutomotiveFullScreenImageFragment target, View source) {
        this.target = target;

        View view;
        target.fullScreenLayout = Utils.castView(Utils.findRequiredView(source, R.id.full_screen_layout, "field 'fullScreenLayout'"), R.id.full_screen_layout, "field 'fullScreenLayout'", ViewGroup.class);
        target.icon = Utils.castView(Utils.findRequiredView(source, R.id.source_icon, "field 'icon'"), R.id.source_icon, "field 'icon'", ImageView.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", NViewPager.class);
        target.screenNumber = Utils.castView(Utils.findRequiredView(source, R.id.screen_number, "field 'screenNumber'"), R.id.screen_number, "field 'screenNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.previous, "field 'previous' and method 'onPreviousClick'");
        // Previous and next are stored as plain Views without a cast, since the fragment only
        // toggles their enabled state and listens for their clicks.
        target.previous = view;
        this.viewPrevious = view;
        view.setOnClickListener(new PreviousClickListener(target));
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onNextClick'");
        target.next = view;
        this.viewNext = view;
        view.setOnClickListener(new NextClickListener(target));
        // The close view has no fragment field; the overlay binding later looks up this same id
        // again and replaces this listener.
        view = Utils.findRequiredView(source, R.id.fullscreen_close, "method 'requestDismiss'");
        this.viewClose = view;
        view.setOnClickListener(new CloseClickListener(target));
    }

    @Override
    public void unbind() {
        AutomotiveFullScreenImageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fullScreenLayout = null;
        target.icon = null;
        target.viewPager = null;
        target.screenNumber = null;
        target.previous = null;
        target.next = null;

        // The binding's own references are needed here because the close view was never stored on
        // the fragment.
        this.viewPrevious.setOnClickListener(null);
        this.viewPrevious = null;
        this.viewNext.setOnClickListener(null);
        this.viewNext = null;
        this.viewClose.setOnClickListener(null);
        this.viewClose = null;
    }
}
