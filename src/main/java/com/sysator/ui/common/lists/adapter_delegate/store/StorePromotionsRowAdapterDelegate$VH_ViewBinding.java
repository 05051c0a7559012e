/*
 * Binds the promotions row's ViewPager and page indicator from promotions_viewpager and
 * promotions_indicator, casting each to its field type, and releases them in unbind.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NViewPagerIndicator;

import butterknife.internal.Utils;

public class StorePromotionsRowAdapterDelegate$VH_ViewBinding implements Unbinder {
  public StorePromotionsRowAdapterDelegate.VH target;

  public StorePromotionsRowAdapterDelegate$VH_ViewBinding(StorePromotionsRowAdapterDelegate.VH target,
      View source) {
    this.target = target;

    target.promotionsViewPager = Utils.castView(Utils.findRequiredView(source, R.id.promotions_viewpager, "field 'promotionsViewPager'"), R.id.promotions_viewpager, "field 'promotionsViewPager'", ViewPager.class);
    target.promotionsIndicator = Utils.castView(Utils.findRequiredView(source, R.id.promotions_indicator, "field 'promotionsIndicator'"), R.id.promotions_indicator, "field 'promotionsIndicator'", NViewPagerIndicator.class);
  }

  @Override
  public final void unbind() {
    StorePromotionsRowAdapterDelegate.VH target = this.target;
    // Because target is nulled before the fields, a second call to unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's hold on the pager and indicator views.
    target.promotionsViewPager = null;
    target.promotionsIndicator = null;
  }
}
