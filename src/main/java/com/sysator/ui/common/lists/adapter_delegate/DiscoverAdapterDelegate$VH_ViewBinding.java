/*
 * Fills the eight view fields of DiscoverAdapterDelegate.VH from the inflated row, including the
 * three DiscoverResultItem slots, and nulls them all on unbind. Each field is looked up by id and
 * cast to its declared type, with the field's name passed along as text.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;
import com.sysator.ui.common.lists.views.DiscoverResultItem;

import butterknife.internal.Utils;

public class DiscoverAdapterDelegate$VH_ViewBinding implements Unbinder {
  public DiscoverAdapterDelegate.VH target;

  public DiscoverAdapterDelegate$VH_ViewBinding(DiscoverAdapterDelegate.VH target, View source) {
    this.target = target;

    // icon's id comes from the imported R class, while the remaining ids use the fully qualified
    // com.sysator.oimapas.R.
    target.icon = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.title_text, "field 'title'"), com.sysator.oimapas.R.id.title_text, "field 'title'", TextView.class);
    target.other = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.other_text, "field 'other'"), com.sysator.oimapas.R.id.other_text, "field 'other'", TextView.class);
    target.content = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.results_layout, "field 'content'"), com.sysator.oimapas.R.id.results_layout, "field 'content'", LinearLayout.class);
    target.header = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.row_header, "field 'header'"), com.sysator.oimapas.R.id.row_header, "field 'header'", LinearLayout.class);
    // The three result slots must be DiscoverResultItem views, since the delegate calls bindResult
    // on them.
    target.result1 = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.discover_result1, "field 'result1'"), com.sysator.oimapas.R.id.discover_result1, "field 'result1'", DiscoverResultItem.class);
    target.result2 = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.discover_result2, "field 'result2'"), com.sysator.oimapas.R.id.discover_result2, "field 'result2'", DiscoverResultItem.class);
    target.result3 = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.discover_result3, "field 'result3'"), com.sysator.oimapas.R.id.discover_result3, "field 'result3'", DiscoverResultItem.class);
  }

  @Override
  public final void unbind() {
    DiscoverAdapterDelegate.VH target = this.target;
    // target doubles as the bound state: once unbind has nulled it, a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.other = null;
    target.content = null;
    target.header = null;
    // Every field is cleared, so none of the eight still points at a view of the old row.
    target.result1 = null;
    target.result2 = null;
    target.result3 = null;
  }
}
