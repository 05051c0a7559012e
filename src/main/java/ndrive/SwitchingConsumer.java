/*
 * Passes one callback value to one of several UI or service actions, chosen by the type code fixed
 * at construction. target is the object the action works on, and it must be of the class that code
 * expects, or accept throws ClassCastException. Each branch casts both the target and the received
 * value, does one update and returns. So a given instance performs the same action for every value
 * it receives.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.automotive.ui.nearby.AutomotiveDiscoverSearchFragment;
import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.quick_search.AddressResolutionFragment;
import com.sysator.ui.quick_search.AddressResolutionListFragment;
import com.sysator.ui.quick_search.QuickSearchTextFragment;
import com.sysator.ui.quick_search.QuickSearchTextPresenter;
import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RouteSimulationPresenter;
import com.sysator.ui.settings.DeveloperSettingsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class SwitchingConsumer implements Consumer, io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects the branch in accept. Any value outside 0 to 8 selects the default branch, which
     * expects a DeveloperSettingsFragment target and a JSONObject value.
     */
    public final int type;
    public final Object target;

    public SwitchingConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                ((AutomotiveDiscoverSearchFragment) target).query = (String) obj;
                return;

            case 1:
                ((BooleanPreference) target).setValue((Boolean) obj);
                return;

            case 2:
                StartupFlowController startupController = (StartupFlowController) target;
                Void ignored = (Void) obj;
                // The received Void carries no data; its arrival alone ends the licence check,
                // always with false.
                startupController.finishLicenseCheck(false);
                return;

            case 3:
                EventHolder holder = (EventHolder) target;
                Event event = (Event) obj;
                // Nothing is done with the event; the only effect is a NullPointerException when
                // holder.value is null.
                Objects.requireNonNull(holder.value);
                return;

            case 4:
                MainActivity mainActivity = (MainActivity) target;
                String debugText = (String) obj;
                mainActivity.debugOverlayText.setText(debugText);
                return;

            case 5:
                AddressResolutionFragment fragment = (AddressResolutionFragment) target;
                List<GeoPoint2> results = (List<GeoPoint2>) obj;
                int value = AddressResolutionFragment.UNSET;

                // Zero matches reports failure. Exactly one match navigates straight to the screen
                // built from its location. Two or more matches hand the whole list to
                // AddressResolutionListFragment.
                if (results.isEmpty()) {
                    fragment.showResolutionFailed();
                } else if (results.size() == 1) {
                    GeoPoint3 location = results.get(0).getLocation();
                    fragment.fragmentRouter.replaceFragment(fragment.searchResult.withLocation(location),
                            FragmentNavigator.TransitionMode.REPLACE);
                } else {
                    Bundle args = new Bundle();
                    args.putSerializable("searchResult", fragment.searchResult);
                    // The list is copied into an ArrayList so that putSerializable can store it,
                    // whatever List type was received.
                    args.putSerializable("resultsList", new ArrayList<>(results));
                    fragment.navigateWithResult(
                            AddressResolutionListFragment.class,
                            args,
                            FragmentNavigator.TransitionMode.REPLACE
                    );
                }
                return;

            case 6:
                QuickSearchTextFragment searchFragment = (QuickSearchTextFragment) target;
                FileResolver.Result result = (FileResolver.Result) obj;
                int position = QuickSearchTextFragment.START_POSITION;

                // Only a ready result flushes the presenter's results cache; a result that is not
                // ready is ignored.
                if (result.ready) {
                    QuickSearchTextPresenter presenter = searchFragment.getPresenter();
                    presenter.resultsCache.flush();
                }
                return;

            case 7:
                RoutePlannerFragment plannerFragment = (RoutePlannerFragment) target;
                Throwable throwable = (Throwable) obj;
                int position2 = RoutePlannerFragment.ZERO_VALUE;
                plannerFragment.settingsStore.handleError(throwable, false);
                return;

            case 8:
                RouteSimulationPresenter simPresenter = (RouteSimulationPresenter) target;
                Boolean flag = (Boolean) obj;
                simPresenter.routeSession.applyFlag(flag);
                return;

            default:
                DeveloperSettingsFragment settingsFragment = (DeveloperSettingsFragment) target;
                JSONObject json = (JSONObject) obj;
                // A null JSONObject is shown as a warning text instead of calling toString on it.
                if (json == null) {
                    settingsFragment.remoteConfigAds.setText("invalid JSON on advertisement remote config!!!");
                } else {
                    settingsFragment.remoteConfigAds.setText(json.toString());
                }
        }
    }
}
