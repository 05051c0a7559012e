/*
 * Click listener of the address row's crossings action on the automotive details screen: opens
 * AutomotiveCrossingStreetsFragment on top with the crossing streets ("crossingStreets") and the
 * place whose name heads the list ("streets").
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.details.AutomotiveCrossingStreetsFragment;
import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public final class CrossingsClickListener implements View.OnClickListener {
    public final AutomotiveDetailsFragment fragment;
    public final GeoPoint2 place;
    public final List<CrossingItem> crossings;

    public CrossingsClickListener(AutomotiveDetailsFragment fragment, GeoPoint2 place, List<CrossingItem> crossings) {
        this.fragment = fragment;
        this.place = place;
        this.crossings = crossings;
    }

    @Override
    public final void onClick(View view) {
        Bundle args = new Bundle();
        args.putSerializable("crossingStreets", new ArrayList<GeoPoint2>(crossings));
        args.putSerializable("streets", place);
        fragment.navigateOnTop(AutomotiveCrossingStreetsFragment.class, args);
    }
}
