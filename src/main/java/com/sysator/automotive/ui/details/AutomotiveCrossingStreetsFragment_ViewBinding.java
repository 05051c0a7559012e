/*
 * Binds AutomotiveCrossingStreetsFragment's recycler view, toolbar and street-name text from the
 * inflated source view. unbind nulls them again, and it is meant to run exactly once per binding.
 */
package com.sysator.automotive.ui.details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveCrossingStreetsFragment_ViewBinding implements Unbinder {
  public AutomotiveCrossingStreetsFragment target;

  public AutomotiveCrossingStreetsFragment_ViewBinding(final AutomotiveCrossingStreetsFragment target, final View source) {
    this.target = target;

    View view;
    // Each lookup is by resource id and is followed by a cast to the field's declared type. The
    // field name travels with both calls.
    view = Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = Utils.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    view = Utils.findRequiredView(source, R.id.street_name_text, "field 'streetName'");
    target.streetName = Utils.castView(view, R.id.street_name_text, "field 'streetName'", TextView.class);
  }

  @Override
  public final void unbind() {
    final AutomotiveCrossingStreetsFragment target = this.target;
    // Because this.target is nulled below, a repeated unbind reaches this check and throws instead
    // of clearing the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields drops the fragment's references to the views, so the old view hierarchy
    // is no longer held through them after unbind.
    target.recyclerView = null;
    target.toolbar = null;
    target.streetName = null;
  }
}
