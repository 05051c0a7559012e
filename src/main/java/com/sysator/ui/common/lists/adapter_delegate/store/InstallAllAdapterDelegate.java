/*
 * Binds the install-all row. It runs the shared install-or-update-all binding from its base class,
 * then gives the button the install-all label and the drawable resolved from the theme's
 * install-all selector attribute.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import androidx.annotation.NonNull;

import com.sysator.oimapas.R;

import ndrive.ViewUtils;

public final class InstallAllAdapterDelegate extends StoreProductInstallOrUpdateAllAdapterDelegate {
    public InstallAllAdapterDelegate(final InstallAllListener listener) {
        super(listener);
    }

    @Override
    public void bindInstallAll(@NonNull final VH vh, @NonNull final InstallOrUpdateAllData data) {
        // The base binding runs first, so the label and background set below are the ones that
        // stay on the button.
        super.bindInstallAll(vh, data);
        vh.installButton.setText(R.string.install_all_btn);
        vh.installButton.setBackground(ViewUtils.resolveDrawable(vh.getContext(), R.attr.selector_store_install_all));
    }
}
