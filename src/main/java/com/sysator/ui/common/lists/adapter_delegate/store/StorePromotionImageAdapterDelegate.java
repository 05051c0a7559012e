/*
 * Binds one promotion card image inside a promotions row. The image goes through the row
 * delegate's image loader: the spinner is shown and handed to a SpinnerRequestListener, a
 * placeholder drawable fills the view while loading, and the bitmap cross-fades into the
 * fullscreen image view. A tap on that image goes to a PromotionClickListener holding this
 * delegate and the card.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NSpinner;

import com.bumptech.glide.load.DecodeFormat;
import ndrive.DefaultSizeProvider;
import ndrive.DeviceUtils;
import ndrive.ItemViewHolder;
import ndrive.PromotionClickListener;
import com.sysator.ui.details.SpinnerHidingBitmapCallback;
import ndrive.StoreApi;
import ndrive.ViewHolderFactory2;

public final class StorePromotionImageAdapterDelegate extends ViewHolderFactory2<StoreApi.PromotionCard, ItemViewHolder> {

    /**
     * This is the owning row delegate, and its image loader serves every card.
     */
    @NonNull
    public final StorePromotionsRowAdapterDelegate rowAdapterDelegate;

    public StorePromotionImageAdapterDelegate(@NonNull final StorePromotionsRowAdapterDelegate rowAdapterDelegate) {
        super(StoreApi.PromotionCard.class, R.layout.promotion_image);
        this.rowAdapterDelegate = rowAdapterDelegate;
    }

    @Override
    public void bindViewHolder(final ItemViewHolder holder, final StoreApi.PromotionCard item) {
        final NSpinner spinner = (NSpinner) holder.findViewById(R.id.spinner);
        // The spinner is shown on every bind because a recycled holder may still carry the
        // visibility left from its previous card.
        spinner.setVisibility(View.VISIBLE);
        rowAdapterDelegate
                .imageLoader
                .requestManager()
                .asBitmap()
                .load(DeviceUtils.isTablet(holder.getContext()) ? new DefaultSizeProvider(item.url).buildDefaultSize() : new DefaultSizeProvider(item.url).buildDefaultSize())
                .placeholder(R.drawable.empty_state_featured_downloads)
                .format(DeviceUtils.isLowEnd(holder.getContext()) ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)
                .listener(new SpinnerHidingBitmapCallback(spinner))
                .crossFade()
                .into((ImageView) holder.findViewById(R.id.fullscreen_image));

        ((ImageView) holder.findViewById(R.id.fullscreen_image)).setOnClickListener(new PromotionClickListener(this, item, 1));
    }
}
