/*
 * Turns a click into one of two fragment actions, picked by the int given at construction. Type 0
 * reads the stored fragment as an AutomotiveDetailsFragment and the item as a GeoPoint2, then opens
 * AutomotiveOpenHoursFragment with the point's schedule data. Every other type reads them as a
 * LocatorsSelectionListFragment and a LocatorItem, and hands the item to the presenter's locator
 * selector. The casts happen only at click time, so a type that does not match its fragment and
 * item throws ClassCastException then.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.automotive.ui.details.AutomotiveOpenHoursFragment;
import com.sysator.ui.settings.ItemsPresenter;
import com.sysator.ui.settings.LocatorsSelectionListFragment;

import java.util.Objects;

public final class FragmentActionClickListener implements View.OnClickListener {
    public final int type;
    public final PresenterFragment fragment;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PresenterFragment presenterFragment = this.fragment;
                GeoPoint2 geoPoint = (GeoPoint2) this.item;
                int i = AutomotiveDetailsFragment.DEFAULT_INDEX;
                com.sysator.ui.common.fragments.BaseFragment detailsFragment = (AutomotiveDetailsFragment) presenterFragment;
                Objects.requireNonNull(detailsFragment);
                OpeningHours schedule = geoPoint.getOpeningHours();
                ScheduleProvider scheduleProvider = geoPoint.getProvider();
                Bundle bundle = new Bundle();
                // The schedule and its provider go into the bundle as Serializable values under
                // these two keys, and they are the only arguments the opened fragment receives.
                bundle.putSerializable("SELECTED_PLACE_SCHEDULE", schedule);
                bundle.putSerializable("SELECTED_PLACE_SCHEDULE_PROVIDER", scheduleProvider);
                detailsFragment.startFragment(AutomotiveOpenHoursFragment.class, bundle);
                return;
            // Any type other than 0 lands here, including 1, negative values and large values.
            default:
                PresenterFragment presenterFragment2 = this.fragment;
                LocatorItem locatorItem = (LocatorItem) this.item;
                int i2 = LocatorsSelectionListFragment.UNSET_VALUE;
                ((LocatorsSelectionListFragment) presenterFragment2).getPresenter().itemRepository.setCurrentItem(locatorItem);
                return;
        }
    }

    /**
     * The arguments come in the order fragment, item, type, which differs from the order of the
     * fields.
     */
    public FragmentActionClickListener(PresenterFragment presenterFragment, Object obj, int i) {
        this.type = i;
        this.fragment = presenterFragment;
        this.item = obj;
    }
}
