/*
 * One class implements several small function interfaces, and the kind number picked at
 * construction selects what merge, apply2 and accept do. Each public constant fixes one kind, and
 * callers must invoke the interface method that matches it, since any other kind falls into a
 * default branch with different casts. combineFour ignores kind completely. The branches
 * cover boolean combining, tuple building, location settings checks, JSON parsing and the
 * unwrapping of view state.
 */
package ndrive;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.sysator.ui.quick_search.QuickSearchTextPresenter;
import com.sysator.ui.route_planner.RouteSimulationPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/* Shared function object whose behaviour is selected by kind. */
public final class SwitchFunction implements BiConsumerCallback, ValueFunction, Transformer, TripleCombiner {
    public static final SwitchFunction tripleFactory = new SwitchFunction(0);
    public static final SwitchFunction booleanListenerSetter = new SwitchFunction(1);
    public static final SwitchFunction booleanAndCombiner = new SwitchFunction(2);
    public static final SwitchFunction locationSettingsRequester = new SwitchFunction(3);
    public static final SwitchFunction locationWrapper = new SwitchFunction(4);
    public static final SwitchFunction jsonParser = new SwitchFunction(5);
    public static final SwitchFunction errorToFalseMapper = new SwitchFunction(6);
    public static final SwitchFunction nullToFalseMapper = new SwitchFunction(7);
    public static final SwitchFunction navigationMapper = new SwitchFunction(8);
    public static final SwitchFunction navigationFlagSetter = new SwitchFunction(9);
    public static final SwitchFunction emptyListMapper = new SwitchFunction(10);
    public static final SwitchFunction fieldExtractor = new SwitchFunction(11);
    public static final SwitchFunction booleanPassthrough = new SwitchFunction(12);
    public static final SwitchFunction BOOLEAN_PASSTHROUGH = booleanPassthrough;
    public static final SwitchFunction fallbackExtractor = new SwitchFunction(13);
    public static final SwitchFunction defaultFieldExtractor = new SwitchFunction(14);
    public static final SwitchFunction settingsValueExtractor = new SwitchFunction(15);
    public static final SwitchFunction defaultExtractor = new SwitchFunction(16);
    public static final SwitchFunction supportToggleExtractor = new SwitchFunction(17);
    public static final SwitchFunction fallbackExtractorTwo = new SwitchFunction(18);
    public static final SwitchFunction fallbackExtractorThree = new SwitchFunction(19);
    /** The platform Location as the app's fix, as LocationUpdater.observeLocation maps it. */
    public static final Mapper<Location, GpsFix> DEFAULT = GpsFix::new;
    /**
     * Selects the branch. It never changes after construction.
     */
    public final int kind;

    public SwitchFunction(int value) {
        this.kind = value;
    }

    @Override
    public final Object merge(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 2: {
                Void ignored = (Void) obj;
                Boolean first = (Boolean) obj2;
                Boolean second = (Boolean) obj3;
                // Example: false and false give true. Any true input gives false. The first
                // argument is not used.
                return !first && !second;
            }
            default:
                // Every kind except 2, including 0, builds a triple of a Boolean and two route
                // option objects.
                return new Tuple3<>((Boolean) obj, (RouteOptions2) obj2, (RouteOptions) obj3);
        }
    }

    @Override
    public final Object apply2(Object obj) {
        int kind = this.kind;
        boolean trueValue = true;
        switch (kind) {
            case 3: {
                com.google.android.gms.common.api.GoogleApiClient client = (com.google.android.gms.common.api.GoogleApiClient) obj;
                // Builds a single location request, wraps it in a settings request and blocks on
                // await for the result. The call therefore waits until the check finishes.
                LocationRequest request = LocationRequest.create();
                request.setPriority(100);
                request.setInterval(1000L);
                request.setFastestInterval(1000L);
                ArrayList<LocationRequest> list = new ArrayList<>();
                list.add(request);
                LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(list).setAlwaysShow(true).setNeedBle(false).build();
                Objects.requireNonNull(com.google.android.gms.location.LocationServices.SettingsApi);
                return com.google.android.gms.location.LocationServices.SettingsApi.checkLocationSettings(client, settingsRequest).await();
            }
            case 4:
                return new LocationFix((Location) obj);
            case 5:
                return AppInfo.parse((JSONObject) obj, false);
            case 6: {
                Throwable error = (Throwable) obj;
                // Any error becomes false, so a failure in the stream becomes a plain false value.
                return Boolean.FALSE;
            }
            case 7:
                // A non-null update maps to true and null maps to false.
                return (RouteEvent.Update) obj == null ? false : trueValue;
            case 8:
                return com.sysator.ui.navigation.presenters.NavigationInfoPresenter.Formatter.format((RouteObserverState) obj);
            case 10: {
                LoadResult result = (LoadResult) obj;
                Objects.requireNonNull(result);
                boolean isSuccess = result instanceof LoadResult.Success;
                // True for anything that is not a Success and for a Success with an empty list.
                // Example: Success([]) gives true, Success([a]) gives false, and a failure gives
                // true.
                return isSuccess && (!isSuccess || !((List) result.getData()).isEmpty()) ? false : trueValue;
            }
            case 11:
                // Extracts value from a ResultHolder, whereas the default branch reads value from
                // a ValueHolder.
                return ((ResultHolder) obj).value;
            case 12: {
                Boolean value = (Boolean) obj;
                int id = QuickSearchTextPresenter.ID;
                // Kinds 12 and 17 pass the Boolean through unchanged.
                return value;
            }
            case 15: {
                com.sysator.ui.navigation.presenters.SettingsPresenter.Item item = (com.sysator.ui.navigation.presenters.SettingsPresenter.Item) obj;
                return item.value;
            }
            case 17: {
                Boolean value = (Boolean) obj;
                return value;
            }
            case 18:
                // guess: a text change's text (RxTextView.textChanges: the field's Editable), as it is.
                return obj;
            default:
                // Kinds 9, 13, 14, 16 and 19, and any other kind without its own case, end
                // here and need a ValueHolder.
                return ((ValueHolder) obj).value;
        }
    }

    @Override
    public final Object combineFour(Object obj, Object obj2, Object obj3, Object obj4) {
        // Packs a list, a search filter, a set and a string into one quadruple, whatever the kind.
        return new ValueQuad<>((List) obj, (SearchFilter) obj2, (Set) obj3, (String) obj4);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 1 and 9 pass the Boolean to different view types. Every other kind expects a
            // simulation view and an Integer index.
            case 1:
                ((com.sysator.automotive.ui.main.MainScreenPresenter.View) obj).updateState((Boolean) obj2);
                return;
            case 9:
                ((com.sysator.ui.navigation.presenters.NavigationPanelPresenter.View) obj).updateState((Boolean) obj2);
                return;
            default:
                ((RouteSimulationPresenter.SimulationView) obj).setCurrentIndex((Integer) obj2);
                return;
        }
    }
}
