/*
 * Extends the gallery binding for the overlay fragment. After the parent has bound the views, the
 * same close view gets a GalleryFullScreenImageOverlayCloseAction, which replaces the parent's
 * listener.
 */
package com.sysator.ui.details;

import android.view.View;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class GalleryFullScreenImageOverlayFragment_ViewBinding extends GalleryFullScreenImageFragment_ViewBinding {
    public GalleryFullScreenImageOverlayFragment overlayTarget;

    public View overlayCloseView;

    public GalleryFullScreenImageOverlayFragment_ViewBinding(final GalleryFullScreenImageOverlayFragment target, View source) {
        super(target, source);
        this.overlayTarget = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fullscreen_close, "method 'requestDismiss'");
        overlayCloseView = view;
        view.setOnClickListener(new GalleryFullScreenImageOverlayCloseAction(target));
    }

    @Override
    public final void unbind() {
        // Its own references are cleared before super.unbind, and a second call throws here before
        // it reaches the parent.
        if (overlayTarget == null) throw new IllegalStateException("Bindings already cleared.");
        overlayTarget = null;

        overlayCloseView.setOnClickListener(null);
        overlayCloseView = null;

        super.unbind();
    }
}
