/*
 * Connects WebViewFragment's four view fields to views found by ID in the inflated layout, and
 * later clears them. Each lookup is required and cast to the field's type, labelled with the field
 * name.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;

import butterknife.internal.Utils;

public class WebViewFragment_ViewBinding implements Unbinder {
  public WebViewFragment target;

  /**
   * Needs the view that holds the webview_fragment layout; every ID must be present in it.
   */
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
    target.webViewLoadingProgress = Utils.castView(Utils.findRequiredView(source, R.id.web_view_loading_progress, "field 'webViewLoadingProgress'"), R.id.web_view_loading_progress, "field 'webViewLoadingProgress'", NSpinner.class);
    target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'", EmptyStateView.class);
  }

  @Override
  public final void unbind() {
    WebViewFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // After this, all of the fragment's view fields are null, so fragment code that runs later
    // must not touch them.
    target.toolbar = null;
    target.webView = null;
    target.webViewLoadingProgress = null;
    target.emptyView = null;
  }
}
