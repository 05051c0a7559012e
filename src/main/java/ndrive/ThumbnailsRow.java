/*
 * The details row of a place's photos: a DetailsItem titled "Photos", whose second text (a
 * view-all label, or 0 for none) and header action the caller chooses.
 */
package ndrive;

import android.view.View;

import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.adapter_delegate.BasicImageViewListAdapterDelegate;

import java.util.List;

public class ThumbnailsRow extends DetailsItem {

    public ThumbnailsRow(int iconRes, Integer iconColor, int otherRes, View.OnClickListener headerClickListener,
                         List<DefaultSizeProvider> images, BasicImageViewListAdapterDelegate.ThumbnailSelectionListener imageClickListener) {
        super(iconRes, iconColor, R.string.details_photos_lbl, otherRes, headerClickListener, images, imageClickListener);
    }
}
