/*
 * Click listener of the opening-hours row's "view all" action on the details screen: opens
 * OpeningHoursFragment on top with the place's schedule and its provider's icon. The provider's
 * logo (the large source icon) is used when it has one, else its small icon, and the flag tells
 * the screen which icon view to fill. kind is the code the details screen passes (2).
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.details.OpeningHoursFragment;

public final class OpeningHoursClickListener implements View.OnClickListener {
    public final DetailsFragment fragment;
    public final GeoPoint2 place;
    public final int kind;

    public OpeningHoursClickListener(DetailsFragment fragment, GeoPoint2 place, int kind) {
        this.fragment = fragment;
        this.place = place;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int logo = MapHelper.largeSourceIcon(place.getProvider()).iconResource;
        Bundle args = new Bundle();
        args.putSerializable("SELECTED_PLACE_SCHEDULE", place.getOpeningHours());
        args.putInt("SELECTED_PLACE_SCHEDULE_PROVIDER", logo != 0 ? logo : MapHelper.smallSourceIcon(place.getProvider()).iconResource);
        args.putBoolean("SELECTED_PLACE_IS_SCHEDULE_PROVIDER_LARGE", logo != 0);
        fragment.navigateOnTop(OpeningHoursFragment.class, args);
    }
}
