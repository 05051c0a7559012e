/*
 * Connects the rating view and review text of RatingAdapterDelegate.VH from a row view and drops
 * both references in unbind. Each field uses a required lookup by id, then a cast to its declared
 * type, CustomYelpRatingView or TextView.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.common.views.CustomYelpRatingView;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class RatingAdapterDelegate$VH_ViewBinding implements Unbinder {
  public RatingAdapterDelegate.VH target;

  public RatingAdapterDelegate$VH_ViewBinding(RatingAdapterDelegate.VH target, View source) {
    this.target = target;

    target.customYelpRatingView = Utils.castView(Utils.findRequiredView(source, R.id.custom_rating_view, "field 'customYelpRatingView'"), R.id.custom_rating_view, "field 'customYelpRatingView'", CustomYelpRatingView.class);
    target.text = Utils.castView(Utils.findRequiredView(source, R.id.rating_text, "field 'text'"), R.id.rating_text, "field 'text'", TextView.class);
  }

  @Override
  public final void unbind() {
    RatingAdapterDelegate.VH target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customYelpRatingView = null;
    target.text = null;
  }
}
