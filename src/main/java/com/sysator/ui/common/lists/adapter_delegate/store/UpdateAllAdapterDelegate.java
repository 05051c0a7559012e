/*
 * Binds the update-all row. It runs the shared install-or-update-all binding, then replaces the
 * button's label with the update-all text and its background with the drawable from the theme's
 * update-all selector attribute.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import androidx.annotation.NonNull;

import com.sysator.oimapas.R;

import ndrive.ViewUtils;

public final class UpdateAllAdapterDelegate extends StoreProductInstallOrUpdateAllAdapterDelegate {
    public UpdateAllAdapterDelegate(final InstallAllListener listener) {
        super(listener);
    }

    @Override
    public void bindInstallAll(@NonNull final VH vh, @NonNull final InstallOrUpdateAllData data) {
        // The base binding must come first, or it could overwrite the label and background set
        // below.
        super.bindInstallAll(vh, data);
        vh.installButton.setText(R.string.update_all_btn);
        vh.installButton.setBackground(ViewUtils.resolveDrawable(vh.getContext(), R.attr.selector_store_update_all));
    }
}
