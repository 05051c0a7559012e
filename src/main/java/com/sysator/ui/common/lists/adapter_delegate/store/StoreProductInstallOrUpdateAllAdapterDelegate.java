/*
 * Binds the single install-or-update-all row: a download size label and one button that hands the
 * whole offer list to an InstallAllListener. The caller supplies the total size already formatted
 * as a string, and nothing here computes it.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import java.util.List;

import ndrive.AdapterDelegate;
import ndrive.CombinedOffer;
import ndrive.TextHelper2;

public abstract class StoreProductInstallOrUpdateAllAdapterDelegate
        extends AdapterDelegate {

    public static final class InstallOrUpdateAllData {
        public final String totalSize;
        public final List<CombinedOffer> products;
        /**
         * Arguments come in (offers, size) order, the reverse of the field order.
         */
        public InstallOrUpdateAllData(List<CombinedOffer> offers, String size) {
            this.totalSize = size;
            this.products = offers;
        }
    }

    public interface InstallAllListener{
        void onInstallAll(List<CombinedOffer> offers);
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.install_update_text) public TextView sizeText;
        @BindView(R.id.install_update_button) public Button installButton;

        public VH(View v) {
            super(v);
        }
    }

    public final InstallAllListener listener;

    public StoreProductInstallOrUpdateAllAdapterDelegate(InstallAllListener listener) {
        super(InstallOrUpdateAllData.class, R.layout.store_install_update_all_row);

        this.listener = listener;
    }

    public void bindInstallAll(VH vh, InstallOrUpdateAllData data) {
        // The resources reached through vh.t supply the label format.
        final Resources res = vh.itemView.getResources();
        vh.sizeText.setText(TextHelper2.formatUs(res.getString(R.string.download_size_lbl), data.totalSize));
        // An empty list disables the button, so a press cannot hand over an empty list.
        vh.installButton.setEnabled(!data.products.isEmpty());

        // Each bind installs a new handler that captures this data's list, so a recycled row acts
        // on its current offers.
        if(listener != null) {
            vh.installButton.setOnClickListener(view -> listener.onInstallAll(data.products));
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        VH vh = (VH) holder;
        bindInstallAll(vh, (InstallOrUpdateAllData) item);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View v) {
        return new VH(v);
    }
}
