/*
 * One click listener class serves several screens. The constructor stores a target object and a
 * mode, and onClick casts the target to the type that mode expects before running that screen's
 * action. Modes 0, 1 and 4 dismiss the target fragment. Mode 2 opens the restore screen, mode 3
 * opens the main menu on its settings item, and mode 5 forwards an image click to the item's
 * listener. Any other mode updates the more-options fragment's presenter and then opens quick
 * search. The mode and the target type must match, otherwise the cast throws ClassCastException at
 * click time.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.details.AutomotiveOpenHoursFragment;
import com.sysator.automotive.ui.main_menu.MainMenuFragment;
import com.sysator.automotive.ui.navigation.AutomotiveNearbyParkingFragment;
import com.sysator.automotive.ui.settings.AutomotiveRestoreFragment;
import com.sysator.automotive.ui.settings.AutomotiveSettingsFragment;
import com.sysator.automotive.ui.settings.AutomotiveWebViewFragment;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.common.lists.adapter_delegate.gallery.preview.GalleryImageAdapterDelegate;
import com.sysator.ui.navigation.MoreOptionsFragment;
import com.sysator.ui.quick_search.QuickSearchFragment;

import java.util.Objects;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Any value outside 0 to 5 falls through to the default
     * more-options branch.
     */
    public final int mode;
    /**
     * Stored as Object and cast only when the view is clicked, so a wrong type is not caught at
     * construction.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BaseFragment automotiveOpenHoursFragment = (AutomotiveOpenHoursFragment) this.target;
                int i = AutomotiveOpenHoursFragment.INITIAL_INDEX;
                automotiveOpenHoursFragment.requestDismiss();
                return;
            case 1:
                BaseFragment automotiveNearbyParkingFragment = (AutomotiveNearbyParkingFragment) this.target;
                int i2 = AutomotiveNearbyParkingFragment.NO_FLAGS;
                automotiveNearbyParkingFragment.requestDismiss();
                return;
            case 2:
                BaseFragment automotiveMainSettingsFragment = (AutomotiveMainSettingsFragment) this.target;
                int i6 = AutomotiveMainSettingsFragment.DEFAULT_VALUE;
                Objects.requireNonNull(automotiveMainSettingsFragment);
                // Opens the restore screen with null arguments through the settings fragment's
                // navigator call.
                automotiveMainSettingsFragment.navigateIfTopOnTop(AutomotiveRestoreFragment.class, null);
                return;
            case 3:
                BaseFragment automotiveSettingsFragment = (AutomotiveSettingsFragment) this.target;
                int i3 = AutomotiveSettingsFragment.INITIAL_VALUE;
                Objects.requireNonNull(automotiveSettingsFragment);
                // The main menu gets arguments built from MainMenuItem.SETTINGS, so it opens on
                // that item.
                automotiveSettingsFragment.navigateOnTop(MainMenuFragment.class, MainMenuFragment.createArguments(MainMenuItem.SETTINGS));
                return;
            case 4:
                BaseFragment automotiveWebViewFragment = (AutomotiveWebViewFragment) this.target;
                int i4 = AutomotiveWebViewFragment.DEFAULT_INT;
                automotiveWebViewFragment.requestDismiss();
                return;
            case 5:
                GalleryImageAdapterDelegate.ImageItem imageItem = (GalleryImageAdapterDelegate.ImageItem) this.target;
                Logger2 logger = GalleryImageAdapterDelegate.logger;
                // The item passes itself to its own listener, so the listener receives the exact
                // image that was tapped.
                imageItem.listener.onItemSelect(imageItem);
                return;
            default:
                BaseFragment moreOptionsFragment = (MoreOptionsFragment) this.target;
                int i5 = MoreOptionsFragment.DEFAULT_INT;
                DestinationPresenter destinationPresenter = moreOptionsFragment.wallpaperManager;
                FragmentNavigator fragmentNavigator2 = moreOptionsFragment.fragmentStack;
                // Finds this fragment's stack position through its tag and passes that position
                // minus one to the presenter. For example, a fragment at position 3 passes 2. If
                // getPositionByTag returns null, unboxing it with intValue() throws
                // NullPointerException.
                destinationPresenter.setIconRes(fragmentNavigator2.getPositionByTag(fragmentNavigator2.getTagOf(moreOptionsFragment)).intValue() - 1);
                // Quick search is opened with keyboard arguments set to true and
                // TransitionMode.REPLACE. This call comes after the presenter update above.
                moreOptionsFragment.navigateIfTop(QuickSearchFragment.class, QuickSearchFragment.createKeyboardArgs(true), FragmentNavigator.TransitionMode.REPLACE);
                return;
        }
    }

    /**
     * The constructor takes the target first and the mode second.
     */
    public NavigationClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
