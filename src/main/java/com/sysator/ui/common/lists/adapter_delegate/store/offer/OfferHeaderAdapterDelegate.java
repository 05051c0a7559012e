/*
 * Binds the header row of the store offer details screen from a HeaderItem: the offer's icon,
 * name, status and size, a spinner while its download is in progress, the download queue's
 * progress on the circular button when this offer is the one downloading, and the delete or retry
 * button. The action button buys an offer that has no licence yet (ClickHandler2 kind 0) and opens
 * the products of a licensed one (ClickHandler kind 1); the circular button, delete and retry hand
 * the offer to the listener's handleOfferAction (OfferClickListener).
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NCircularProgressButton;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.common.views.OfferStatusView;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import ndrive.AdapterDelegate;
import ndrive.ClickHandler;
import ndrive.ClickHandler2;
import ndrive.CombinedOffer;
import ndrive.DownloadStatus;
import ndrive.ImageLoader;
import ndrive.LicenseService;
import ndrive.OfferClickListener;

public final class OfferHeaderAdapterDelegate extends AdapterDelegate<OfferHeaderAdapterDelegate.HeaderItem, OfferHeaderAdapterDelegate.VH> {

    /** The screen the header's clicks go to; the click handlers cast it to StoreOfferDetailsFragment. */
    public interface OfferHeaderListener {
    }

    /**
     * The header's input: the offer, the download queue's latest status, whether the offer's
     * download is in progress (selected) and whether a download failed.
     */
    public static final class HeaderItem {
        public final CombinedOffer offer;
        public final DownloadStatus downloadInfo;
        public final boolean selected;
        public final boolean failed;

        public HeaderItem(CombinedOffer offer, DownloadStatus downloadInfo, boolean selected, boolean failed) {
            this.offer = offer;
            this.downloadInfo = downloadInfo;
            this.selected = selected;
            this.failed = failed;
        }
    }

    /** The holder as OfferClickListener names it: the item bound last. */
    public static class ViewHolder extends AdapterDelegate.DelegateViewHolder {
        public HeaderItem item;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /** The holder whose fields OfferHeaderAdapterDelegate$VH_ViewBinding fills (through ButterKnife.bind). */
    public static final class VH extends ViewHolder {
        public ImageView offerImage;
        public TextView offerTitle;
        public OfferStatusView offerStatus;
        public TextView offerSize;
        public NSpinner offerSpinner;
        public ViewGroup offerActionContainer;
        public TextView offerActionButton;
        public ViewGroup btnContainer;
        public NCircularProgressButton circularProgressButton;
        public View deleteBtn;
        public View retryBtn;

        public VH(View view) {
            super(view);
        }
    }

    public final ImageLoader imageLoader;
    public final LicenseService offerHelper;
    public final OfferHeaderListener listener;

    public OfferHeaderAdapterDelegate(ImageLoader imageLoader, LicenseService offerHelper, OfferHeaderListener listener) {
        super(HeaderItem.class, R.layout.offer_header_row);
        this.imageLoader = imageLoader;
        this.offerHelper = offerHelper;
        this.listener = listener;
    }

    @Override
    public VH createViewHolder(View view) {
        return new VH(view);
    }

    @Override
    public void bindViewHolder(VH holder, HeaderItem item) {
        holder.item = item;
        final CombinedOffer offer = item.offer;

        holder.offerTitle.setText(offer.getProductId());
        if (!TextUtils.isEmpty(offer.getTitle())) {
            imageLoader.requests().asBitmap().loadUrl(offer.getTitle().replace("/##/", "/small/")).applyDefaults().into(holder.offerImage);
        }
        holder.offerStatus.bind(offer, offerHelper);

        final long size = offer.storeOffer != null ? offer.storeOffer.size : 0;
        holder.offerSize.setText(size > 0 ? Formatter.formatShortFileSize(holder.getContext(), size) : null);

        holder.offerSpinner.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        // The queue's progress belongs to this row only while this offer is the one downloading.
        final DownloadStatus status = item.downloadInfo;
        holder.circularProgressButton.setProgress(status != null && offer.equals(status.currentItem) ? status.progress : null);

        final ProductOffer.OfferStatus state = offer.getState();
        final boolean installed = state == ProductOffer.OfferStatus.INSTALLED || state == ProductOffer.OfferStatus.UPDATE_AVAILABLE;
        holder.deleteBtn.setVisibility(installed && !item.selected ? View.VISIBLE : View.GONE);
        holder.retryBtn.setVisibility(item.failed ? View.VISIBLE : View.GONE);

        final OfferClickListener offerAction = new OfferClickListener(this, offer, holder);
        holder.btnContainer.setOnClickListener(offerAction);
        holder.deleteBtn.setOnClickListener(offerAction);
        holder.retryBtn.setOnClickListener(offerAction);
        holder.offerActionContainer.setOnClickListener(offer.licensingOffer == null
                ? new ClickHandler2(this, offer, 0)
                : new ClickHandler(this, offer, 1));
    }
}
