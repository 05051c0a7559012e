/*
 * Binds the apk-update error fragment's views. The constructor finds the message text and
 * illustration, casts them and stores them in the fragment's fields. It also attaches click
 * listeners to the cancel and retry buttons, which forward to the fragment's handlers. Unbind
 * reverses all of this once: it nulls the fragment fields and detaches both listeners, and a
 * second call throws.
 */
package com.sysator.automotive.ui.apk_update;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public final class AutomotiveApkUpdateErrorFragment_ViewBinding implements Unbinder {
    public AutomotiveApkUpdateErrorFragment target;
    /**
     * The button views are held here, not on the fragment, so that unbind can still reach them to
     * remove their listeners.
     */
    public View cancelButtonView;
    public View retryButtonView;

    public AutomotiveApkUpdateErrorFragment_ViewBinding(final AutomotiveApkUpdateErrorFragment automotiveApkUpdateErrorFragment, View view) {
        this.target = automotiveApkUpdateErrorFragment;
        automotiveApkUpdateErrorFragment.errorMsg = Utils.castView(Utils.findRequiredView(view, R.id.error_message, "field 'errorMsg'"), R.id.error_message, "field 'errorMsg'", TextView.class);
        automotiveApkUpdateErrorFragment.illustration = Utils.castView(Utils.findRequiredView(view, R.id.illustration, "field 'illustration'"), R.id.illustration, "field 'illustration'", ImageView.class);
        // The label names a handler method rather than a field, because only this binding keeps
        // the view.
        View cancelView = Utils.findRequiredView(view, R.id.cancel_button, "method 'onCancelClicked'");
        this.cancelButtonView = cancelView;
        cancelView.setOnClickListener(new CancelClickListener(automotiveApkUpdateErrorFragment));
        View retryView = Utils.findRequiredView(view, R.id.retry_button, "method 'onRetryClicked'");
        this.retryButtonView = retryView;
        retryView.setOnClickListener(new RetryClickListener(automotiveApkUpdateErrorFragment));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        AutomotiveApkUpdateErrorFragment automotiveApkUpdateErrorFragment = this.target;
        if (automotiveApkUpdateErrorFragment != null) {
            // Target is cleared first, so any later unbind call fails the null check and throws.
            this.target = null;
            automotiveApkUpdateErrorFragment.errorMsg = null;
            automotiveApkUpdateErrorFragment.illustration = null;
            // Removing the listener drops the button's path back to the fragment through the
            // listener object.
            this.cancelButtonView.setOnClickListener(null);
            this.cancelButtonView = null;
            this.retryButtonView.setOnClickListener(null);
            this.retryButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
