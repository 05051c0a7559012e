/*
 * Fills the @BindView fields of a StoreProductAD.VH from an inflated store product row and clears
 * them again. The constructor finds each required view by id and casts it to its field's type.
 * unbind nulls the same fields and works once per binding.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NCircularProgressButton;
import com.sysator.ui.common.views.OfferStatusView;

import butterknife.internal.Utils;

public class StoreProductAD$VH_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  public StoreProductAD.VH target;

  public StoreProductAD$VH_ViewBinding(StoreProductAD.VH target, View source) {
    this.target = target;

    target.promotionIcon = Utils.castView(Utils.findRequiredView(source, R.id.promotion_icon, "field 'promotionIcon'"), R.id.promotion_icon, "field 'promotionIcon'", ImageView.class);
    // This id comes from a library's R class rather than the app's, so the row layout must use
    // that id for its icon.
    target.icon = Utils.castView(Utils.findRequiredView(source, com.batch.android.R.id.icon, "field 'icon'"), com.batch.android.R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.sizeTextView = Utils.castView(Utils.findRequiredView(source, R.id.size, "field 'sizeTextView'"), R.id.size, "field 'sizeTextView'", TextView.class);
    target.statusView = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'statusView'"), R.id.status, "field 'statusView'", OfferStatusView.class);
    target.circularProgressButton = Utils.castView(Utils.findRequiredView(source, R.id.install_btn, "field 'circularProgressButton'"), R.id.install_btn, "field 'circularProgressButton'", NCircularProgressButton.class);
    // These three fields are plain View, so no cast is needed.
    target.deleteBtn = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn'");
    target.retryBtn = Utils.findRequiredView(source, R.id.retry_btn, "field 'retryBtn'");
    target.updated = Utils.findRequiredView(source, R.id.updated, "field 'updated'");
    target.priceTag = Utils.castView(Utils.findRequiredView(source, R.id.price_tag, "field 'priceTag'"), R.id.price_tag, "field 'priceTag'", TextView.class);
  }

  @Override
  public final void unbind() {
    StoreProductAD.VH target = this.target;
    // Clearing target before the fields makes a second call throw IllegalStateException rather
    // than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.promotionIcon = null;
    target.icon = null;
    target.title = null;
    target.sizeTextView = null;
    target.statusView = null;
    target.circularProgressButton = null;
    target.deleteBtn = null;
    target.retryBtn = null;
    target.updated = null;
    target.priceTag = null;
  }
}
