/*
 * Click listener of one result card on a discover screen: the target screen opens the details of
 * the place the card shows on top of itself, as the search screens' result lists do. The kind fixed
 * at construction says which screen the target is; kind 0 is the automotive discover search.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.automotive.ui.nearby.AutomotiveDiscoverSearchFragment;
import com.sysator.ui.details.DetailsFragment;

public final class DiscoverResultClickAction implements View.OnClickListener {
    public final Object target;
    public final GeoPoint2 place;
    public final int kind;

    public DiscoverResultClickAction(Object target, GeoPoint2 place, int kind) {
        this.target = target;
        this.place = place;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((AutomotiveDiscoverSearchFragment) target).navigateOnTop(AutomotiveDetailsFragment.class, DetailsFragment.newArguments(place, false, true));
    }
}
