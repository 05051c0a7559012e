/*
 * Renders the activation row on an offer screen. Each ActivationItem pairs a CombinedOffer with an
 * activation type. Binding chooses the label from how many children the offer's licensing offer
 * has, and sends taps on the row root to an ActivationClickListener holding this delegate and the
 * item. The nested VH holds the two views the row uses.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.ActivationClickListener;
import ndrive.ActivationTypes;
import ndrive.AdapterDelegate;
import ndrive.CombinedOffer;

public final class OfferActivationAD extends AdapterDelegate<OfferActivationAD.ActivationItem, OfferActivationAD.VH> {
    public OfferActivationListener listener;

    public OfferActivationAD(OfferActivationListener listener) {
        super(ActivationItem.class, R.layout.offer_activation_row);
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(@NonNull VH holder, @NonNull ActivationItem item) {
        // Zero or one child gives the single-product label, and two or more give the pack label.
        // For example, an offer with three children reads as a pack.
        if (item.offer.licensingOffer.getChildren().size() <= 1) {
            holder.activationRowLabel.setText(R.string.product_activation_store_lbl);
        } else {
            holder.activationRowLabel.setText(R.string.product_pack_activation_store_lbl);
        }
        // The listener goes on the row root, so the whole row is the tap target.
        holder.clickRoot.setOnClickListener(new ActivationClickListener(this, item, 1));
    }

    @Override
    public VH createViewHolder(@NonNull View view) {
        return new VH(view);
    }

    /**
     * The binding class assigns these fields by name, so renaming one means changing
     * OfferActivationAD$VH_ViewBinding as well.
     */
    static public class VH extends AdapterDelegate.DelegateViewHolder {

        @BindView(R.id.activation_row_root)
        public View clickRoot;

        @BindView(R.id.activation_row_label)
        public TextView activationRowLabel;

        public VH(View view) {
            super(view);
        }
    }

    public interface OfferActivationListener {
        void openActivation(ActivationTypes.ActivationType activationType);
    }

    /**
     * An immutable pair whose fields are set once, in the constructor.
     */
    public static final class ActivationItem {
        public final CombinedOffer offer;
        public final ActivationTypes.ActivationType offerInfo;

        public ActivationItem(CombinedOffer offer, ActivationTypes.ActivationType offerInfo) {
            this.offer = offer;
            this.offerInfo = offerInfo;
        }
    }
}
