/*
 * Wires the address resolution layout into the fragment's view fields and routes cancel button
 * clicks to onCancelPressed. The constructor looks up each view as required and casts the two text
 * views. It also keeps the cancel button, so unbind can detach its listener later. unbind may run
 * only once.
 */
package com.sysator.ui.quick_search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AddressResolutionFragment_ViewBinding implements Unbinder {
  public AddressResolutionFragment target;

  public View cancelButtonView;

  public AddressResolutionFragment_ViewBinding(final AddressResolutionFragment target, View source) {
    this.target = target;

    View view;
    target.resolutionProgressbar = Utils.findRequiredView(source, R.id.resolution_progressbar, "field 'resolutionProgressbar'");
    target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'", TextView.class);
    target.subtitleText = Utils.castView(Utils.findRequiredView(source, R.id.subtitle_text, "field 'subtitleText'"), R.id.subtitle_text, "field 'subtitleText'", TextView.class);
    target.resolutionNotFoundImage = Utils.findRequiredView(source, R.id.resolution_notfound_image, "field 'resolutionNotFoundImage'");
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelPressed'");
    cancelButtonView = view;
    view.setOnClickListener(new CancelClickListener(target));
  }

  @Override
  public final void unbind() {
    AddressResolutionFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resolutionProgressbar = null;
    target.titleText = null;
    target.subtitleText = null;
    target.resolutionNotFoundImage = null;

    // The button's listener holds the fragment, so it is removed before the reference is dropped.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
