/*
 * Binds the six views of a store section header by id and releases them in unbind. The three plain
 * View fields are looked up without a cast. title and viewAll are cast to TextView and header to
 * ViewGroup, so the layout must give those ids matching types.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class StoreSectionAdapterDelegate$VH_ViewBinding implements Unbinder {
  public StoreSectionAdapterDelegate.VH target;

  public StoreSectionAdapterDelegate$VH_ViewBinding(StoreSectionAdapterDelegate.VH target,
      View source) {
    this.target = target;

    target.namedCategory = Utils.findRequiredView(source, R.id.named_category, "field 'namedCategory'");
    target.namedCategoryTopMargin = Utils.findRequiredView(source, R.id.named_category_top_space, "field 'namedCategoryTopMargin'");
    target.emptyNameCategory = Utils.findRequiredView(source, R.id.empty_name_category, "field 'emptyNameCategory'");
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.viewAll = Utils.castView(Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'"), R.id.view_all, "field 'viewAll'", TextView.class);
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.row_header, "field 'header'"), R.id.row_header, "field 'header'", ViewGroup.class);
  }

  @Override
  public final void unbind() {
    StoreSectionAdapterDelegate.VH target = this.target;
    // target is nulled before the fields are, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all six fields drops the references to the header's views.
    target.namedCategory = null;
    target.namedCategoryTopMargin = null;
    target.emptyNameCategory = null;
    target.title = null;
    target.viewAll = null;
    target.header = null;
  }
}
