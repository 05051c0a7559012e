/*
 * Binds the retry and retrying views of StartupErrorFragment and routes clicks on the retry view
 * to onRetryClicked. Unbind clears the fields and removes the click listener.
 */
package com.sysator.ui.startup;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class StartupErrorFragment_ViewBinding implements Unbinder {
  public StartupErrorFragment target;

  public View retryClickView;

  public StartupErrorFragment_ViewBinding(final StartupErrorFragment target, View source) {
    this.target = target;

    View retry;
    // The same view is both the retryView field and the click source. Keeping it in retryClickView
    // lets unbind remove its listener after the fragment's fields are cleared.
    retry = Utils.findRequiredView(source, R.id.retry, "field 'retryView' and method 'onRetryClicked'");
    target.retryView = retry;
    retryClickView = retry;
    retry.setOnClickListener(new RetryClickListener(target));
    target.retryingView = Utils.findRequiredView(source, R.id.retrying, "field 'retryingView'");
  }

  @Override
  public final void unbind() {
    StartupErrorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retryView = null;
    target.retryingView = null;

    // Removing the listener stops later clicks from reaching a fragment whose views have been
    // cleared.
    retryClickView.setOnClickListener(null);
    retryClickView = null;
  }
}
