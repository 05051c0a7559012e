/*
 * Connects AutomotiveWebViewFragment's toolbar, webView and spinner fields to the views with
 * matching ids inside the given source view, and clears them again on unbind. The target reference
 * marks the binding as live. unbind nulls it before anything else, so a second call throws
 * IllegalStateException.
 */
package com.sysator.automotive.ui.settings;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NSpinner;

import butterknife.internal.Utils;

public class AutomotiveWebViewFragment_ViewBinding implements Unbinder {
    public AutomotiveWebViewFragment target;

    public AutomotiveWebViewFragment_ViewBinding(AutomotiveWebViewFragment target, View source) {
        this.target = target;

        // Each field is looked up by id and cast to its declared type in a single expression.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        target.webView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
        target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
    }

    @Override
    public final void unbind() {
        AutomotiveWebViewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.webView = null;
        target.spinner = null;
    }
}
