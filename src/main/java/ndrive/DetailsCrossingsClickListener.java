/*
 * Click listener of the address row's crossings action on the details screen: opens
 * CrossingStreetsFragment on top with the crossing streets ("crossingStreets") and the place whose
 * name heads the list ("streets").
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.ui.details.CrossingStreetsFragment;
import com.sysator.ui.details.DetailsFragment;

import java.util.ArrayList;
import java.util.List;

public final class DetailsCrossingsClickListener implements View.OnClickListener {
    public final DetailsFragment fragment;
    public final GeoPoint2 place;
    public final List<CrossingItem> crossings;

    public DetailsCrossingsClickListener(DetailsFragment fragment, GeoPoint2 place, List<CrossingItem> crossings) {
        this.fragment = fragment;
        this.place = place;
        this.crossings = crossings;
    }

    @Override
    public final void onClick(View view) {
        Bundle args = new Bundle();
        args.putSerializable("crossingStreets", new ArrayList<GeoPoint2>(crossings));
        args.putSerializable("streets", place);
        fragment.navigateOnTop(CrossingStreetsFragment.class, args);
    }
}
