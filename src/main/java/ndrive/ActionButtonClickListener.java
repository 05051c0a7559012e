/*
 * The action row of the automotive details screen (AutomotiveDetailsFragment, kind 0, its only
 * caller): opens the nearby screen on top for the shown place, as ClickActionListener kind 1 opens
 * NearByFragment for the phone details screen. The arguments are the ones
 * AutomotiveScreenNavigator.showNearby builds, with the place as the search result.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.automotive.ui.nearby.AutomotiveNearbyFragment;

public final class ActionButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public ActionButtonClickListener(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AutomotiveDetailsFragment fragment = (AutomotiveDetailsFragment) target;
                Bundle arguments = new Bundle();
                arguments.putSerializable("searchResult", (GeoPoint2) payload);
                arguments.putSerializable("tabSelect", AutomotiveNearbyFragment.NearbyTab.UNDEFINED);
                fragment.navigateOnTop(AutomotiveNearbyFragment.class, arguments);
                return;
            }
            default:
                throw new IllegalStateException("ActionButtonClickListener kind " + kind);
        }
    }
}
