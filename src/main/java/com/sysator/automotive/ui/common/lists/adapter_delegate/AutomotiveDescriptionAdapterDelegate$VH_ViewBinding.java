/*
 * Connects the fields of the description row's holder to the views in its layout, and later clears
 * those fields. The constructor looks up each required view by id in the row's root view and
 * checks its type. unbind releases the holder's references and can run only once for each binding.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;
import com.sysator.ui.common.lists.views.EllipsizeTextView;

import butterknife.internal.Utils;

public class AutomotiveDescriptionAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveDescriptionAdapterDelegate.VH target;

  public AutomotiveDescriptionAdapterDelegate$VH_ViewBinding(AutomotiveDescriptionAdapterDelegate.VH target, View source) {
    this.target = target;

    // The icon id comes from a different R class than the other ids, so the layout must contain a
    // view with that id. Each lookup is given a field label, which identifies the field if the
    // view is missing or of the wrong type.
    target.icon = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.title_text, "field 'title'"), com.sysator.oimapas.R.id.title_text, "field 'title'", TextView.class);
    target.otherText = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.other_text, "field 'otherText'"), com.sysator.oimapas.R.id.other_text, "field 'otherText'", TextView.class);
    target.descriptionCollapsed = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.description_collapsed, "field 'descriptionCollapsed'"), com.sysator.oimapas.R.id.description_collapsed, "field 'descriptionCollapsed'", EllipsizeTextView.class);
    target.header = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.row_header, "field 'header'"), com.sysator.oimapas.R.id.row_header, "field 'header'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    AutomotiveDescriptionAdapterDelegate.VH target = this.target;
    // A second unbind fails at once instead of quietly doing nothing, because target is cleared by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.otherText = null;
    target.descriptionCollapsed = null;
    target.header = null;
  }
}
