/*
 * Shows store promotion cards in a ViewPager row with a page indicator. newViewHolder builds a
 * RecyclerPagerAdapter whose pages come from a StorePromotionImageAdapterDelegate, and passes a
 * PromotionPageChangeListener to the pager. onBindViewHolder then loads the row's cards into that
 * adapter and attaches it. Each holder keeps the adapter created for it, and binding uses that
 * holder's adapter; the delegate field holds the latest one.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NViewPagerIndicator;

import java.util.List;

import ndrive.AdapterDelegate;
import ndrive.ImageLoader;
import ndrive.RecyclerPagerAdapter;
import ndrive.StoreApi;

public final class StorePromotionsRowAdapterDelegate
        extends AdapterDelegate {

    public interface PromotionActionListener {}
    /** Told when a promotion card's image is tapped (PromotionClickListener kind 1). */
    public interface PromotionClickListener {
        void onPromotionClicked(StoreApi.PromotionCard card);
    }

    public static class PromotionsData {
        public final List<StoreApi.PromotionCard> promotions;

        public PromotionsData(List<StoreApi.PromotionCard> promotions) {
            this.promotions = promotions;
        }
    }

    /** PromotionsData under the name the store front page adds its promotions row by (StoreFragment). */
    public static final class Item extends PromotionsData {
        public Item(List<StoreApi.PromotionCard> promotions) {
            super(promotions);
        }
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.promotions_viewpager) public ViewPager promotionsViewPager;
        @BindView(R.id.promotions_indicator) public NViewPagerIndicator promotionsIndicator;
        RecyclerPagerAdapter<StoreApi.PromotionCard> promotionsAdapter;

        public VH(View v) {
            super(v);
        }
    }

    /**
     * The page selected on every bind. It is public and non-final, so other code may change it
     * between binds.
     */
    public int initialPosition;

    public RecyclerPagerAdapter<StoreApi.PromotionCard> promotionsAdapter;

    public final PromotionClickListener    clickListener;
    public final PromotionActionListener   actionListener;

    public final ImageLoader imageLoader;

    public StorePromotionsRowAdapterDelegate(
            int initialPosition,
            ImageLoader imageLoader,
            PromotionClickListener clickListener,
            PromotionActionListener actionListener)
    {
        super(PromotionsData.class, R.layout.store_promotions_row);

        this.initialPosition = initialPosition;
        this.imageLoader = imageLoader;
        this.clickListener = clickListener;
        this.actionListener = actionListener;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        VH vh = (VH) holder;
        PromotionsData data = (PromotionsData) item;
        final List<StoreApi.PromotionCard> promotions = data.promotions;

        // Items are set before setAdapter so the pager reads the new card count when it is
        // attached.
        vh.promotionsAdapter.adapter.setItems(promotions);

        vh.promotionsViewPager.setAdapter(vh.promotionsAdapter);
        // The indicator shows only for two or more cards. E.g. a single card hides it with GONE.
        if(promotions.size() > 1) {
            vh.promotionsIndicator.setVisibility(View.VISIBLE);
        } else {
            vh.promotionsIndicator.setVisibility(View.GONE);
        }
        // Attached after setAdapter so the indicator sees the pager's current adapter. The pager
        // then moves to initialPosition.
        vh.promotionsIndicator.setViewPager(vh.promotionsViewPager);
        vh.promotionsViewPager.setCurrentItem(initialPosition);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View v) {
        final VH vh = new VH(v);
        promotionsAdapter = new RecyclerPagerAdapter<>(
                null,
                new StorePromotionImageAdapterDelegate(this)
        );
        vh.promotionsAdapter = promotionsAdapter;
        vh.promotionsViewPager.addOnPageChangeListener(new PromotionPageChangeListener(this));
        return vh;
    }
}
