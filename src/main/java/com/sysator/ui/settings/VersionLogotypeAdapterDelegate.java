/*
 * Adapter delegate that draws VersionItem entries with the static version_logotype layout and does
 * no per-item binding.
 */
package com.sysator.ui.settings;

import androidx.recyclerview.widget.RecyclerView;

import com.sysator.oimapas.R;

import ndrive.ItemViewHolder;
import ndrive.ViewHolderFactory2;

public final class VersionLogotypeAdapterDelegate extends ViewHolderFactory2 {

    public VersionLogotypeAdapterDelegate() {
        super(VersionItem.class, R.layout.version_logotype);
    }

    // The logotype layout is static, so there is nothing to bind
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // The casts still throw ClassCastException if the holder or item has another type.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        VersionItem versionItem = (VersionItem) item;
    }

    /**
     * Has no fields; an instance only marks where the logotype goes in a list.
     */
    public static final class VersionItem {
    }
}
