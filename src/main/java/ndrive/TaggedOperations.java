/*
 * Bundles many small callbacks into one class. Each instance carries an integer tag, and every
 * interface method switches on that tag to choose its behaviour, so one object can act as a
 * predicate, mapper, combiner, extractor or consumer. The static constants create one instance per
 * tag. A constant gives meaningful results only from the method that has a case for its tag; the
 * other methods send it to their default branches. Some methods (extract, accept) ignore
 * the tag entirely.
 */
package ndrive;

import androidx.core.util.Pair;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.sysator.ui.navigation.presenters.NavigationPresenter;
import com.sysator.ui.quick_search.QuickSearchAddressPresenter;
import com.sysator.ui.quick_search.QuickSearchTextPresenter;
import com.sysator.ui.route_planner.RouteSimulationPresenter;
import com.sysator.ui.settings.DeveloperSettingsFragment;
import com.sysator.ui.store.StoreOfferDetailsPresenter;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class TaggedOperations
    implements DeviceInfoCollector.Extractor,
        Transformer,
        BiTransformer,
        Condition,
        BiConsumerCallback {
    public final int tag;

    @Override
    public final boolean test(Object object) {
        // Returns the negation of a check. Tag 10 negates isReady and tag 9 negates isComplete.
        // Every other tag casts the input to Boolean and negates it, so a null input throws
        // NullPointerException on unboxing.
        boolean b;
        switch (this.tag) {
            default:
                b = (Boolean) object;
                return !b;
            case 10:
                ReadyState readyState = (ReadyState) object;
                int log = ReadyMonitor.LOG;
                b = readyState.isReady();
                return !b;
            case 9:
                b = ((Response) object).finished;
                return !b;
        }
    }

    @Override
    public final Object apply2(Object object) {
        // Each branch casts the input to the type it expects, and a wrong type throws
        // ClassCastException.
        int tag = this.tag;
        Country rl = null;
        switch (tag) {
            case 17: {
                // Tags 17 and 3 return the negated Boolean, while tag 13 returns it unchanged; a
                // null Boolean throws when negated.
                Boolean b = (Boolean) object;
                Logger2 logger = StoreOfferDetailsPresenter.LOG;
                return !b;
            }
            case 11: {
                UserActions.Kind action = (UserActions.Kind) object;
                int log = NavigationPresenter.LOG_NAVIGATION;
                // Returns true for any action other than NONE, including a null action.
                return UserActions.Kind.NONE == action ? false : true;
            }
            case 7: {
                JSONObject jSONObject = (JSONObject) object;
                // Walks data, then country; a missing object or an empty name yields null. For
                // example, {"data":{"country":{"name":"Portugal","alpha3":"PRT"}}} yields
                // Country("Portugal", "PRT").
                if ((jSONObject != null) && ((jSONObject = jSONObject.optJSONObject("data")) != null)) {
                    jSONObject = jSONObject.optJSONObject("country");
                    if (jSONObject != null) {
                        String string = jSONObject.optString("name");
                        if (!TextUtils.isEmpty(string)) {
                            String value = jSONObject.optString("alpha3");
                            if (value != null) {
                                return new LocatedCountry(string, value);
                            }
                        }
                    }
                }
                return rl;
            }
            case 6: {
                FileResolver.ActivityResult b = (FileResolver.ActivityResult) object;
                // Tag 6 ignores the result and always returns TRUE.
                return Boolean.TRUE;
            }
            case 5: {
                JSONObject jsonObject = (JSONObject) object;
                SortOrder defaultSort = FoursquareVenueProvider.defaultSort;
                // Returns the value found at the path response, then venue, through JsonPaths.get.
                return JsonPaths.get(jsonObject, "response", "venue");
            }
            case 3: {
                Boolean b = (Boolean) object;
                int log = com.sysator.automotive.ui.main.MainPresenter.LOG_MAIN;
                return !b;
            }
            case 15: {
                FileResolver.ActivityResult result = (FileResolver.ActivityResult) object;
                int log = DeveloperSettingsFragment.LOG;
                // Only RESULT_OK (-1) continues; any other code, such as a cancellation, throws.
                // On success, the Uri from the result Intent is returned.
                if (result.resultCode != -1) {
                    throw new RuntimeException("Unable to open file");
                }
                return result.data.getData();
            }
            case 13: {
                Boolean b = (Boolean) object;
                int log = QuickSearchTextPresenter.LOG;
                return b;
            }
            default: {
                // Tags with no case here, including 0, 2, 12 and 18 to 20, cast the input to
                // UnitValue and return null.
                UnitValue lg = (UnitValue) object;
                return null;
            }
        }
    }

    @Override
    public final Object combine(Object object, Object object1) {
        // Default branch: returns true only when the flag is true and the state is
        // SupportState.Available. requireNonNull throws on a null state, but only when the flag is
        // true.
        int result = 0;
        switch (this.tag) {
            default: {
                Boolean enabled = (Boolean) object;
                SupportState state = (SupportState) object1;
                int log = com.sysator.ui.support.SupportPresenter.LOG;
                if (enabled) {
                    Objects.requireNonNull(state);
                    if (state instanceof SupportState.Available) {
                        result = 1;
                    }
                }
                return result != 0;
            }
            case 16: {
                Pair first = (Pair) object;
                Pair second = (Pair) object1;
                int log = com.sysator.ui.settings.AboutPresenter.LOG;
                // Compares tuples by the ordinal of their SettingsCategory first element and
                // returns -1, 0 or 1; for example, ordinals 2 and 5 give -1.
                int ordinal = ((com.sysator.ui.settings.AboutPresenter.SettingsCategory) first.first).ordinal();
                int ordinal1 = ((com.sysator.ui.settings.AboutPresenter.SettingsCategory) second.first).ordinal();
                if (ordinal < ordinal1) {
                    result = -1;
                } else if (ordinal != ordinal1) {
                    result = 1;
                }
                return result;
            }
            case 14: {
                RouteSimulationPresenter.SimulationSpeed speed = (RouteSimulationPresenter.SimulationSpeed) object;
                Boolean b = (Boolean) object1;
                int log = RouteSimulationPresenter.LOG;
                // Pairs the speed's multiplier with the Boolean flag.
                return new Pair(speed.speedMultiplier, b);
            }
            case 4: {
                return new Pair((com.sysator.ui.navigation.presenters.NavigationStatePresenter.State) object, (Integer) object1);
            }
            case 8: {
                List list = (List) object;
                Pair progress = (Pair) object1;
                // With no progress tuple, the snapshot gets a null entry and 0 progress. Otherwise
                // the entry comes from the Slot in first and the progress from the Float in
                // second.
                return progress == null ? new DownloadStatus(null, 0f, list) : new DownloadStatus(((DownloadQueueManager.QueueEntry) progress.first).item, (Float) progress.second, list);
            }
        }
    }

    @Override
    public final String extract(Object object) {
        ApplicationInfo applicationInfo = ((Context) object).getApplicationInfo();
        // Returns the target SDK level as a decimal string, for example "33", or an empty string
        // when the context has no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    /**
     * Ignores the tag and passes the list to the listener's onAddresses.
     */
    @Override
    public final void accept(Object object1, Object object2) {
        ((QuickSearchAddressPresenter.AddressListener) object1).onAddresses((List) object2);
    }

    public TaggedOperations(int tag) {
        this.tag = tag;
    }

    /**
     * Tags 12, 18, 19 and 20 have no case of their own, so each method sends them to its default
     * branch. For example, NEGATED_BOOLEAN (12) negates a Boolean in test, and
     * DEFAULT_BOOLEAN_PAIR (18) gets the support-state rule in combine.
     */
    public static final TaggedOperations NEGATED_BOOLEAN = new TaggedOperations(12);
    public static final TaggedOperations NULL_MAPPER = new TaggedOperations(0);
    public static final TaggedOperations NEGATE_MAPPER = new TaggedOperations(3);
    public static final TaggedOperations PAIR_BUILDER = new TaggedOperations(4);
    public static final TaggedOperations RESPONSE_VENUE_EXTRACTOR = new TaggedOperations(5);
    public static final TaggedOperations TRUE_MAPPER = new TaggedOperations(6);
    public static final TaggedOperations COUNTRY_PARSER = new TaggedOperations(7);
    public static final TaggedOperations LIST_PAIR_MERGER = new TaggedOperations(8);
    public static final TaggedOperations COMPLETION_PREDICATE = new TaggedOperations(9);
    public static final TaggedOperations READY_PREDICATE = new TaggedOperations(10);
    public static final TaggedOperations NONE_FILTER = new TaggedOperations(11);
    public static final TaggedOperations DEFAULT_MAPPER = new TaggedOperations(2);
    public static final TaggedOperations IDENTITY_BOOLEAN = new TaggedOperations(13);
    public static final TaggedOperations SIMULATION_PAIR_BUILDER = new TaggedOperations(14);
    // Handed to Flowable.map (DeveloperSettingsFragment), so it is the Mapper view of tag 15's apply2.
    public static final Mapper<FileResolver.ActivityResult, android.net.Uri> FILE_DATA_EXTRACTOR =
        result -> (android.net.Uri) new TaggedOperations(15).apply2(result);
    /** The card-and-width pairing the automotive maneuver card combines its streams with. */
    public static final Combiner COMBINER = Combiners.CARD_AND_BOUNDS;
    public static final TaggedOperations ORDINAL_COMPARATOR = new TaggedOperations(16);
    public static final TaggedOperations NEGATED_OFFER_FLAG = new TaggedOperations(17);
    public static final TaggedOperations DEFAULT_BOOLEAN_PAIR = new TaggedOperations(18);
    public static final TaggedOperations PASS_THROUGH = new TaggedOperations(19);
    public static final TaggedOperations PASS_THROUGH_2 = new TaggedOperations(20);
}
