/*
 * An expandable details row: a header with an optional icon (iconRes above zero) and its optional
 * tint, a title and a second text (each shown only for a resource id above zero) and a header
 * click action, over a strip of image thumbnails that all share one click listener.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.lists.adapter_delegate.BasicImageViewListAdapterDelegate;

import java.util.List;

public class DetailsItem {
    public final int iconRes;
    public final Integer iconColor;
    public final int titleRes;
    public final int otherRes;
    public final View.OnClickListener headerClickListener;
    public final List<DefaultSizeProvider> items;
    public final BasicImageViewListAdapterDelegate.ThumbnailSelectionListener imageClickListener;

    public DetailsItem(int iconRes, Integer iconColor, int titleRes, int otherRes, View.OnClickListener headerClickListener,
                       List<DefaultSizeProvider> items, BasicImageViewListAdapterDelegate.ThumbnailSelectionListener imageClickListener) {
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.titleRes = titleRes;
        this.otherRes = otherRes;
        this.headerClickListener = headerClickListener;
        this.items = items;
        this.imageClickListener = imageClickListener;
    }
}
