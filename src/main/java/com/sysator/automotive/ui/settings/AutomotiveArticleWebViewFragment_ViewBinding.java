/*
 * Binds the article screen's toolbar, web view and spinner from an inflated view tree into the
 * fragment's fields, and clears them again on unbind. The constructor looks up each id as a
 * required view and casts it to the field's type. Unbind drops its own reference to the fragment
 * before clearing fields, so the binding can be used only once.
 */
package com.sysator.automotive.ui.settings;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NSpinner;

import butterknife.internal.Utils;

/**
 * Butterknife-generated ViewBinding for AutomotiveArticleWebViewFragment.
 */
public final class AutomotiveArticleWebViewFragment_ViewBinding implements Unbinder {
    public AutomotiveArticleWebViewFragment target;

    public AutomotiveArticleWebViewFragment_ViewBinding(AutomotiveArticleWebViewFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        target.webView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
        target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
    }

    @Override
    public final void unbind() {
        AutomotiveArticleWebViewFragment target = this.target;
        // A null target means unbind already ran, so a second call fails with an exception instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.webView = null;
        target.spinner = null;
    }
}
