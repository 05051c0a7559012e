/*
 * Connects the discover-category holder's fields to the card layout's views and later clears them.
 * Views are required by id; unbind may run only once.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveDiscoverAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveDiscoverAdapterDelegate.VH target;

  public AutomotiveDiscoverAdapterDelegate$VH_ViewBinding(AutomotiveDiscoverAdapterDelegate.VH target, View source) {
    this.target = target;

    // This is the only lookup without a type check, because the field is a plain View.
    target.discoverCategoryCard = Utils.findRequiredView(source, R.id.discover_category_card, "field 'discoverCategoryCard'");
    // The image and title ids come from a different R class than the card and subtitle ids.
    target.image = Utils.castView(Utils.findRequiredView(source, com.batch.android.R.id.image, "field 'image'"), com.batch.android.R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, com.batch.android.R.id.title, "field 'title'"), com.batch.android.R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.castView(Utils.findRequiredView(source, R.id.sub_title, "field 'subtitle'"), R.id.sub_title, "field 'subtitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveDiscoverAdapterDelegate.VH target = this.target;
    // Throws on a second call because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discoverCategoryCard = null;
    target.image = null;
    target.title = null;
    target.subtitle = null;
  }
}
