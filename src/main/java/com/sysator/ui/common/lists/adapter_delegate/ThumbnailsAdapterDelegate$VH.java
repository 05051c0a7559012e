/*
 * Declares a view holder whose constructor hands null to the DelegateViewHolder constructor.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import ndrive.AdapterDelegate;

class ThumbnailsAdapterDelegate$VH extends AdapterDelegate.DelegateViewHolder {
    protected ThumbnailsAdapterDelegate$VH() {
        super(null);
    }
}
