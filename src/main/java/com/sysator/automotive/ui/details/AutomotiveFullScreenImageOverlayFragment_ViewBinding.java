/*
 * Extends the gallery binding for the overlay fragment. After the parent binds everything, it
 * looks up the close view again and replaces its listener with one that calls the overlay's
 * requestDismiss. unbind checks its own target, detaches that listener, then lets the parent clear
 * the rest.
 */
package com.sysator.automotive.ui.details;

import android.view.View;

import com.sysator.oimapas.R;

import ndrive.ClickAction;
import butterknife.internal.Utils;

public class AutomotiveFullScreenImageOverlayFragment_ViewBinding extends AutomotiveFullScreenImageFragment_ViewBinding {
    public AutomotiveFullScreenImageOverlayFragment overlayTarget;
    public View viewOverlayClose;

    public AutomotiveFullScreenImageOverlayFragment_ViewBinding(final AutomotiveFullScreenImageOverlayFragment target, View source) {
        super(target, source);

        this.overlayTarget = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fullscreen_close, "method 'requestDismiss'");
        this.viewOverlayClose = view;
        view.setOnClickListener(new OverlayCloseClickListener(target));
    }

    @Override
    public final void unbind() {
        // Its own null check makes a repeated unbind fail here before the parent's check runs.
        if (this.overlayTarget == null) throw new IllegalStateException("Bindings already cleared.");
        this.overlayTarget = null;

        this.viewOverlayClose.setOnClickListener(null);
        this.viewOverlayClose = null;

        super.unbind();
    }

    /**
     * Has the same effect as the parent's close listener, since requestDismiss is virtual, but is
     * typed to the overlay fragment.
     */
    static final class OverlayCloseClickListener extends ClickAction {
        private final AutomotiveFullScreenImageOverlayFragment fragment;

        OverlayCloseClickListener(AutomotiveFullScreenImageOverlayFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void doClick() {
            fragment.requestDismiss();
        }
    }
}
