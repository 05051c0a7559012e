/*
 * Fills the six view fields of DescriptionAdapterDelegate.VH from the inflated row and clears them
 * on unbind. Each field is found by id and cast to its declared type, with the field's name passed
 * along as text.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;
import com.sysator.ui.common.lists.views.EllipsizeTextView;

import butterknife.internal.Utils;

public class DescriptionAdapterDelegate$VH_ViewBinding implements Unbinder {
  public DescriptionAdapterDelegate.VH target;

  public DescriptionAdapterDelegate$VH_ViewBinding(DescriptionAdapterDelegate.VH target, View source) {
    this.target = target;

    // icon's id comes from the imported R class, while every other id uses the fully qualified
    // com.sysator.oimapas.R, so the id used for icon depends on that import.
    target.icon = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.title_text, "field 'title'"), com.sysator.oimapas.R.id.title_text, "field 'title'", TextView.class);
    target.other = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.other_text, "field 'other'"), com.sysator.oimapas.R.id.other_text, "field 'other'", TextView.class);
    // The field needs the EllipsizeTextView type because the delegate attaches an ellipsize
    // listener to it.
    target.descriptionCollapsed = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.description_collapsed, "field 'descriptionCollapsed'"), com.sysator.oimapas.R.id.description_collapsed, "field 'descriptionCollapsed'", EllipsizeTextView.class);
    target.descriptionExpanded = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.description_expanded, "field 'descriptionExpanded'"), com.sysator.oimapas.R.id.description_expanded, "field 'descriptionExpanded'", TextView.class);
    target.header = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.row_header, "field 'header'"), com.sysator.oimapas.R.id.row_header, "field 'header'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    DescriptionAdapterDelegate.VH target = this.target;
    // Guards against a second unbind; target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.other = null;
    target.descriptionCollapsed = null;
    target.descriptionExpanded = null;
    target.header = null;
  }
}
