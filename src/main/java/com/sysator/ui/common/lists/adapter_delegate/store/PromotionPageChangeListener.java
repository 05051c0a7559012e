/*
 * Records the selected promotion page whenever the pager selects one. The index is written both to
 * the row delegate's initialPosition and to currentPromotionCardIndex on the StoreFragment.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.sysator.ui.store.StoreFragment;

import ndrive.DelegatingFunction;

public final class PromotionPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    @NonNull
    public final StorePromotionsRowAdapterDelegate adapterDelegate;

    public PromotionPageChangeListener(@NonNull final StorePromotionsRowAdapterDelegate adapterDelegate) {
        this.adapterDelegate = adapterDelegate;
    }

    @Override
    public void onPageSelected(final int position) {
        adapterDelegate.initialPosition = position;
        ((StoreFragment) ((DelegatingFunction) adapterDelegate.actionListener).target).currentPromotionCardIndex = position;
    }
}
