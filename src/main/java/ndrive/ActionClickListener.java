/*
 * A single click listener whose index chooses the action to run, with target cast to the type that
 * action needs. A target of the wrong type fails with ClassCastException when clicked. The actions
 * include screen navigation, dismissal, publishing on a presenter and a tap counter that adds a
 * row.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.settings.AutomotiveSettingsThemeFragment;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.common.lists.adapter_delegate.gallery.preview.SimpleVoiceAdapterDelegate;
import com.sysator.ui.navigation.MoreOptionsFragment;
import com.sysator.ui.near_by.CategorySearchFragment;
import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.settings.AboutVersionFragment;
import com.sysator.ui.settings.SettingsAdapterDelegate;
import com.sysator.ui.store.StoreFragment;
import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.store.StoreOfferDetailsPresenter;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
   public final int index;
   public final Object target;

   public ActionClickListener(Object target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int value = this.index;
      ActivityTracker missingTracker = null;
      ActivityTracker tracker;
      // Any index other than 2 to 7, negative values included, falls to default and is handled as
      // a tap on an AboutVersionFragment.
      switch(value) {
      case 2:
         BaseFragment settingsFragment = (AutomotiveMainSettingsFragment)this.target;
         value = AutomotiveMainSettingsFragment.DEFAULT_VALUE;
         Objects.requireNonNull(settingsFragment);
         // Opens the theme settings screen on top of the current one, with no arguments.
         settingsFragment.navigateOnTop(AutomotiveSettingsThemeFragment.class, null);
         return;
      case 3:
         SimpleVoiceAdapterDelegate.VoiceItem item = (SimpleVoiceAdapterDelegate.VoiceItem)this.target;
         OfferDetailsListener listener = (OfferDetailsListener)item.listener;
         Objects.requireNonNull(listener);
         FragmentFactory offerFactory = StoreOfferDetailsFragment.FACTORY;
         String offerId = item.pair.item.url;
         Objects.requireNonNull(offerFactory);
         listener.fragment.getPresenter().downloadProgress.publish(null);
         return;
      case 4:
         BaseFragment optionsFragment = (MoreOptionsFragment)this.target;
         value = MoreOptionsFragment.DEFAULT_INT;
         Objects.requireNonNull(optionsFragment);
         RoutePlannerPresenter.PresenterMode mode = RoutePlannerPresenter.PresenterMode.NAVIGATION;
         value = RoutePlannerFragment.DEFAULT_INT;
         Bundle arguments = new Bundle();
         // RoutePlannerFragment receives NAVIGATION under the overview_mode key, replaces the
         // current fragment and is opened expecting a result.
         arguments.putSerializable("overview_mode", mode);
         optionsFragment.navigateWithResult(RoutePlannerFragment.class, arguments, FragmentNavigator.TransitionMode.REPLACE);
         return;
      case 5:
         BaseFragment searchFragment = (CategorySearchFragment)this.target;
         FragmentFactory searchFactory = CategorySearchFragment.FACTORY;
         // Asks the category search screen to dismiss itself.
         searchFragment.requestDismiss();
         return;
      case 6:
         TrackerFragment trackerFragment = (TrackerFragment)this.target;
         tracker = trackerFragment.activityTracker;
         if (tracker == null) {
            tracker = missingTracker;
         }

         // Launches the fragment's activity tracker with the fragment's host activity.
         tracker.launch(trackerFragment.requireActivity());
         return;
      case 7:
         BaseFragment storeLinkFragment = (StoreLinkFragment)this.target;
         value = StoreLinkFragment.DEFAULT_INT;
         // Calls navigateIfTopOnTop with the store screen and no arguments.
         storeLinkFragment.navigateIfTopOnTop(StoreFragment.class, null);
         return;
      default:
         // The tenth tap adds a "More info" row.
         AboutVersionFragment aboutFragment = (AboutVersionFragment)this.target;
         // The counter rises on every tap and the check is for equality, so within this method
         // taps 11 and later add no second row.
         ++aboutFragment.pendingCount;
         value = aboutFragment.pendingCount;
         if (value == 10) {
            ObservableListAdapter adapter = aboutFragment.adapter;
            String moreInfo = aboutFragment.getPresenter().getMoreInfo();
            // The row's title is fixed text, and its value comes from the presenter's getMoreInfo.
            adapter.addItem(new SettingsAdapterDelegate.Row("More info", moreInfo, null, false, false, true, null, false, false));
         }

      }
   }
}
