/*
 * The thumbnail-row listener a details screen hands to its image rows: it only carries the screen
 * (fragment) and the place whose images are shown (target). BasicImageClickListener reads both
 * when a thumbnail is clicked and opens the full-size image from them. The kind is kept as given.
 */
package ndrive;

import com.sysator.ui.common.lists.adapter_delegate.BasicImageViewListAdapterDelegate;

public final class ThumbnailSelection implements BasicImageViewListAdapterDelegate.ThumbnailSelectionListener {
    public final Object fragment;
    public final Object target;
    public final int kind;

    public ThumbnailSelection(Object fragment, Object target, int kind) {
        this.fragment = fragment;
        this.target = target;
        this.kind = kind;
    }
}
