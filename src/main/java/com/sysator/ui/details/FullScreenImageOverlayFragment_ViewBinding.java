/*
 * Binds the overlay fragment by running the parent binding and then giving the close view a
 * FullScreenImageOverlayCloseAction. Because a view holds one click listener, this replaces the
 * listener the parent set. unbind clears its own references first and then calls the parent's.
 */
package com.sysator.ui.details;

import android.view.View;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class FullScreenImageOverlayFragment_ViewBinding extends FullScreenImageFragment_ViewBinding {
    public FullScreenImageOverlayFragment overlayTarget;

    public View overlayCloseView;

    public FullScreenImageOverlayFragment_ViewBinding(final FullScreenImageOverlayFragment target, View source) {
        super(target, source);
        this.overlayTarget = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fullscreen_close, "method 'requestDismiss'");
        overlayCloseView = view;
        view.setOnClickListener(new FullScreenImageOverlayCloseAction(target));
    }

    @Override
    public final void unbind() {
        // Checked before super.unbind, so a second call fails here with the same message the
        // parent would give.
        if (overlayTarget == null) throw new IllegalStateException("Bindings already cleared.");
        overlayTarget = null;

        overlayCloseView.setOnClickListener(null);
        overlayCloseView = null;

        super.unbind();
    }
}
