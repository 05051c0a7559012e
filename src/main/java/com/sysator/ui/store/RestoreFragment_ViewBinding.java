/*
 * Connects RestoreFragment's five views to the layout ids result_image, title_text, subtitle_text,
 * progress_bar and cancel_button. The constructor fills the fields and hooks cancel_button to
 * onCancelClicked through CancelClickListener. a() undoes all of this, once only.
 */
package com.sysator.ui.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NSpinner;

import butterknife.internal.Utils;

public class RestoreFragment_ViewBinding implements Unbinder {
    public RestoreFragment target;

    /**
     * Held apart from target.cancelButton because a() nulls the target's fields and still needs
     * this view to remove its listener.
     */
    public View cancelButtonView;

    public RestoreFragment_ViewBinding(final RestoreFragment target, View source) {
        this.target = target;

        View view;
        target.resultImage = Utils.castView(Utils.findRequiredView(source, R.id.result_image, "field 'resultImage'"), R.id.result_image, "field 'resultImage'", ImageView.class);
        target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'", TextView.class);
        target.subtitleText = Utils.castView(Utils.findRequiredView(source, R.id.subtitle_text, "field 'subtitleText'"), R.id.subtitle_text, "field 'subtitleText'", TextView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", NSpinner.class);
        // One lookup serves both the field and the click handler, so the label names both.
        view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onCancelClicked'");
        target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", ImageView.class);
        cancelButtonView = view;
        view.setOnClickListener(new CancelClickListener(target));
    }

    @Override
    public final void unbind() {
        RestoreFragment target = this.target;
        // Clearing target first makes a second call throw instead of running the cleanup twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.resultImage = null;
        target.titleText = null;
        target.subtitleText = null;
        target.progressBar = null;
        target.cancelButton = null;

        // Removing the listener drops CancelClickListener's reference to the fragment.
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
