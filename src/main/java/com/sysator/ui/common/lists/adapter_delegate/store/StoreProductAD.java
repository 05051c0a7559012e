/*
 * Binds one store product row from a StoreProductItem: the product id as title, an icon from a URL
 * or a placeholder, an optional promotion badge, download progress, a file size and the offer
 * status. The class is abstract. Subclasses extend bindProduct to pick which buttons show, and
 * must call it first, since the size text it writes is read afterwards.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NCircularProgressButton;
import com.sysator.ui.common.views.OfferStatusView;

import java.util.HashMap;

import ndrive.AdapterDelegate;
import ndrive.CombinedOffer;
import ndrive.FileInfo;
import ndrive.ImageLoader;
import ndrive.LicenseService;
import ndrive.PlaceholderResolver;
import ndrive.UriTemplate;
import ndrive.ViewUtils;

public abstract class StoreProductAD extends AdapterDelegate {

    /**
     * Immutable row input. The one-argument constructor means no file info, no progress and
     * retrying false.
     */
    /**
     * A front-page product row (StoreFragment). guess: how a catalogue product is joined with its
     * offer for StoreProductItem is not in the code; the row holds the product.
     */
    public static final class Item {
        public final ndrive.StoreProduct product;

        public Item(ndrive.StoreProduct product) {
            this.product = product;
        }
    }

    public static final class StoreProductItem {
        public final CombinedOffer product;
        // Can be null
        public final FileInfo fileInfo;
        // null when there is no progress
        public final Float progress;
        public final Boolean retrying;

        public StoreProductItem(CombinedOffer p) {
            this(p, null, null, false);
        }

        public StoreProductItem(CombinedOffer p, FileInfo f, Float progress, Boolean retrying) {
            this.product = p;
            this.fileInfo = f;
            this.progress = progress;
            this.retrying = retrying;
        }
    }

    public interface ActionListener {
        void onAction(CombinedOffer offer, boolean multi);
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.icon) public ImageView icon;
        @BindView(R.id.promotion_icon) public ImageView promotionIcon;
        @BindView(R.id.price_tag) public TextView priceTag;
        @BindView(R.id.title_text) public TextView title;
        @BindView(R.id.size) public TextView sizeTextView;
        @BindView(R.id.install_btn) public NCircularProgressButton circularProgressButton;
        @BindView(R.id.delete_btn) public View                    deleteBtn;
        @BindView(R.id.retry_btn) public View                    retryBtn;
        @BindView(R.id.updated) public View                    updated;
        @BindView(R.id.status) public OfferStatusView         statusView;

        public VH(View v) {
            super(v);
        }
    }

    /**
     * Its drawable is the whole icon when the offer has no image URL, and the loading placeholder
     * when it has one.
     */
    public final PlaceholderResolver placeholderResolver = new PlaceholderResolver();

    public final LicenseService  offerHelper;
    public final ImageLoader     imageLoader;
    public final ActionListener  listener;

    public StoreProductAD(
            ImageLoader imageLoader,
            LicenseService offerHelper,
            ActionListener listener) {
        super(StoreProductItem.class, R.layout.store_product_row);

        this.imageLoader = imageLoader;
        this.offerHelper = offerHelper;
        this.listener = listener;
    }

    @Override
    public VH createViewHolder(ViewGroup parent) {
        // The cast relies on the base class creating holders through newViewHolder, which returns
        // a VH. Minimum progress is set once here, not on every bind.
        VH vh = (VH) super.onCreateViewHolder(parent);
        vh.circularProgressButton.setMinProgress(0.05f);
        return vh;
    }

    public void bindProduct(VH vh, StoreProductItem item) {
        final CombinedOffer offer = item.product;

        vh.title.setText(offer.getProductId());

        final int placeholderRes = placeholderResolver.resolve(offer);

        // Loading the placeholder also replaces any image a recycled row still shows.
        if (TextUtils.isEmpty(offer.getTitle())) {
            imageLoader.requests().asBitmap()
                    .loadResource(placeholderRes)
                    .applyDefaults()
                    .into(vh.icon);
        } else {
            // E.g. a/##/b.png becomes a/small/b.png.
            String url = offer.getTitle().replace("/##/", "/small/");
            imageLoader.requests().asBitmap()
                    .loadUrl(url)
                    .placeholder(placeholderRes)
                    .applyDefaults()
                    .into(vh.icon);
        }

        // The badge URL is a URI template whose direction variable is rtl or ltr to match the
        // layout. PromotionIconTarget sets the badge visibility when the load ends.
        if (offer.storeOffer != null && !TextUtils.isEmpty(offer.storeOffer.website)) {
            final HashMap<String, Object> params = new HashMap<>(1);
            params.put("direction", ViewUtils.isRtlLayout(vh.getContext()) ? "rtl" : "ltr");
            final UriTemplate template = new UriTemplate(offer.storeOffer.website);
            template.withVariables(params);
            final String formatedUrl = template.expand();

            imageLoader.requests().asBitmap()
                    .loadUrl(formatedUrl)
                    .applyDefaults()
                    .withCallback(new PromotionIconTarget(vh))
                    .into(vh.promotionIcon);
        } else {
            vh.promotionIcon.setVisibility(View.GONE);
        }

        // Update progress visualization
        vh.circularProgressButton.setProgress(item.progress);

        // Update size
        final long size =
                item.fileInfo != null
                        ? item.fileInfo.size
                        : offer.storeOffer != null && offer.storeOffer.size > 0
                            ? offer.storeOffer.size
                            : 0;
        // fileInfo wins even when its size is 0. Without it, a positive store file size is used,
        // e.g. 2048 bytes shown in a short unit form. At 0 the text is cleared.
        if (size > 0) {
            vh.sizeTextView.setText(Formatter.formatShortFileSize(vh.getContext(), size));
        } else {
            vh.sizeTextView.setText(null);
        }


        vh.statusView.bind(offer, offerHelper);

    }

    /**
     * Sends the framework's creation call through createViewHolder so the progress setup always
     * applies.
     */
    @Override
    public DelegateViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    /**
     * Assumes the item is a StoreProductItem, the class given to the base constructor.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        VH vh = (VH) holder;
        bindProduct(vh, (StoreProductItem) item);
    }

    /**
     * Final, so every holder is the VH that bindProduct casts to.
     */
    @Override
    public final DelegateViewHolder createViewHolder(View v) {
        return new VH(v);
    }
}
