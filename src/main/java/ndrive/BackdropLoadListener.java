/*
 * Load listener of the phone details screen's backdrop photo (DetailsFragment, its only caller),
 * as BitmapLoadListener is for the automotive card photo: when the photo fails and the place has
 * an empty-state icon, the icon is loaded into the same target in a later task (Glide does not
 * allow a new load into a target from inside that target's failure callback) and the failure
 * counts as handled; without an icon the failure is left to Glide. A successful load needs nothing.
 */
package ndrive;

import android.graphics.Bitmap;
import android.os.Handler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.sysator.ui.details.DetailsFragment;

public final class BackdropLoadListener implements ImageLoadListener<Bitmap> {
    public final DetailsFragment fragment;
    public final GeoPoint2 place;

    public BackdropLoadListener(DetailsFragment fragment, GeoPoint2 place) {
        this.fragment = fragment;
        this.place = place;
    }

    @Override
    public final boolean shouldHandle(final Target<Bitmap> target) {
        final int icon = CommonHelpers.getEmptyStateIcon(place);
        if (icon == 0) {
            return false;
        }
        new Handler().post(() -> Glide.with(fragment).asBitmap().load(icon).into(target));
        return true;
    }

    @Override
    public final void onComplete(Bitmap result, Object model) {
    }
}
