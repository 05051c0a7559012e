/*
 * Translates small integer codes into string names for several code families: package categories,
 * analytics event names, log levels, statuses, migration states, route types and elliptic curves.
 * Each lookup is a static switch whose codes start at 1. The families differ in how they treat an
 * unknown code: some throw a NullPointerException through throw null, and others return the
 * four-character text "null". The class also acts as a Function singleton whose accept
 * forwards a request's value to its listener. It adds small helpers for a registry map and for
 * stepping an index.
 */
package ndrive;

import android.os.RemoteException;
import androidx.room.util.TableInfo;

import com.sysator.common.services.aidl.ServiceBinder;

import java.util.HashMap;
import java.util.HashSet;
import kotlin.Pair;

/**
 * Maps integer codes to their string names.
 */
public final class EnumLookup implements Function {

    /**
     * Shared instance; the class has no instance fields, so this one object can serve every
     * caller.
     */
    public static final EnumLookup INSTANCE = new EnumLookup();

    /**
     * Stores entry under key in the caller's map, replacing any earlier entry for that key, and
     * returns a fresh empty HashSet pre-sized to capacity; the set has no link to the map. A
     * negative capacity makes the HashSet constructor throw IllegalArgumentException, but only
     * after the map has already been updated.
     */
    public static HashSet putAndCreateSet(HashMap map, String key, TableInfo.Column entry, int capacity) {
        map.put(key, entry);
        return new HashSet<>(capacity);
    }

    @Override
    public final void accept(Object request) throws RemoteException {
        // The casts assume the request is a Pair whose listener is a RemoteListener and
        // whose value is a String. Anything else fails with ClassCastException before the listener
        // is called, and the declared RemoteException can only come from onValue.
        Pair param = (Pair) request;
        // Reads the binder's static code; the value itself is not used.
        int code = ServiceBinder.DEFAULT_FLAGS;
        ((RemoteListener) param.getSecond()).onValue((String) param.getFirst());
    }

    /**
     * Asks IntEnums for a ten-value family; ten matches the highest code getTagName accepts.
     */
    public static int[] categoryValues() {
        return ArrayUtils.values(10);
    }

    /**
     * Get tag name for specific category
     */
    public static String getTagName(int category) {

        // Valid categories run from 1 to 10; any other value reaches default and throws
        // NullPointerException, so callers must pass a known category.
        switch (category) {
            case 1:
                return "";


            case 2:
                return "voice";

            case 3:
                return "map_package";

            case 4:
                return "map";

            case 5:
                return "add_on";

            case 6:
                return "resource";

            case 7:
                return "service";

            case 8:
                return "ads";

            case 9:
                return "locator";

            case 10:
                return "mixed";

            default:
                throw null;
        }
    }

    /**
     * Check if specific category is a map or an add-on
     */
    public static boolean isMapType(int category) {

        // Only categories 4 and 5 count as map types, and 1 to 3 and 6 to 10 do not. Codes outside
        // 1 to 10, which getTagName also rejects, fall to default and throw NullPointerException.
        switch (category) {
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return true;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return false;
            default:
                throw null;
        }
    }

    /**
     * Advances an index through the cycle 0 to 8. Inputs 0 to 7 return the next value, while 8 and
     * anything outside the range, negatives included, return 0. For example, 7 gives 8, and 8 then
     * gives 0.
     */
    public static int nextIndex(int currentIndex) {
        switch (currentIndex) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            default:
                return 0;
        }
    }

    public static String getEventName(int eventEnum) {
        // Event codes run from 1 to 86 with no gaps; any other code leaves the switch without
        // returning.
        switch (eventEnum) {
            case 1: {
                return "ShowPlacesResults";
            }
            case 2: {
                return "CalculatingRoute";
            }
            case 3: {
                return "NoInternet";
            }
            case 4: {
                return "ClickDismiss";
            }
            case 5: {
                return "Decline";
            }
            case 6: {
                return "SelectModePedestrian";
            }
            case 7: {
                return "SendFeedback";
            }
            case 8: {
                return "ListClickAddress";
            }
            case 9: {
                return "StopNavigation";
            }
            case 10: {
                return "ShowPeopleResults";
            }
            case 11: {
                return "ClickSetLocationAlways";
            }
            case 12: {
                return "ClickToWeb";
            }
            case 13: {
                return "ChooseDifferentStartEnd";
            }
            case 14: {
                return "Accept";
            }
            case 15: {
                return "Toggle";
            }
            case 16: {
                return "Finished";
            }
            case 17: {
                return "NoRoutesFound";
            }
            case 18: {
                return "ListClickUpdate";
            }
            case 19: {
                return "SelectModeCar";
            }
            case 20: {
                return "ListClickFavourite";
            }
            case 21: {
                return "ClickViewAllReviews";
            }
            case 22: {
                return "NoResults";
            }
            case 23: {
                return "ClickEnableLocation";
            }
            case 24: {
                return "ClickManage";
            }
            case 25: {
                return "ClickAllowLocation";
            }
            case 26: {
                return "ListClickPlace";
            }
            case 27: {
                return "RateMaybeLater";
            }
            case 28: {
                return "RateDismiss";
            }
            case 29: {
                return "GoToStore";
            }
            case 30: {
                return "Tap";
            }
            case 31: {
                return "SwitchStartEnd";
            }
            case 32: {
                return "ClickToEmail";
            }
            case 33: {
                return "ServiceUnavailable";
            }
            case 34: {
                return "TapNorthUp";
            }
            case 35: {
                return "Cancelled";
            }
            case 36: {
                return "ShowAddressResults";
            }
            case 37: {
                return "ClickAllowNotifications";
            }
            case 38: {
                return "OpenRouteSimulation";
            }
            case 39: {
                return "ToggleSpeed";
            }
            case 40: {
                return "ShowOnlinePlacesResults";
            }
            case 41: {
                return "ClickToReroute";
            }
            case 42: {
                return "Reroute";
            }
            case 43: {
                return "ClickStartSimulation";
            }
            case 44: {
                return "ClickAllowContacts";
            }
            case 45: {
                return "SwipeManeuvers";
            }
            case 46: {
                return "EdgeCaseNoPermission";
            }
            case 47: {
                return "SelectMap";
            }
            case 48: {
                return "WaitingForGPS";
            }
            case 49: {
                return "ListClickParking";
            }
            case 50: {
                return "SetHome";
            }
            case 51: {
                return "HideOptions";
            }
            case 52: {
                return "ListClickOnlinePlace";
            }
            case 53: {
                return "Stopped";
            }
            case 54: {
                return "ListClickPeople";
            }
            case 55: {
                return "ClickUpdateAll";
            }
            case 56: {
                return "ClickOk";
            }
            case 57: {
                return "SameStartDestination";
            }
            case 58: {
                return "NoResultsForLocation";
            }
            case 59: {
                return "ClickAllow";
            }
            case 60: {
                return "RateApp";
            }
            case 61: {
                return "ClickViewAll";
            }
            case 62: {
                return "Failed";
            }
            case 63: {
                return "ShowOptions";
            }
            case 64: {
                return "EnableVoiceSearch";
            }
            case 65: {
                return "Started";
            }
            case 66: {
                return "ClickToCall";
            }
            case 67: {
                return "SuggestedRoute";
            }
            case 68: {
                return "StartNavigation";
            }
            case 69: {
                return "NoResultsHelpCenter";
            }
            case 70: {
                return "ClickResult";
            }
            case 71: {
                return "ClickSettings";
            }
            case 72: {
                return "ShareETA";
            }
            case 73: {
                return "SetWork";
            }
            case 74: {
                return "NoLocationServices";
            }
            case 75: {
                return "LongPress";
            }
            case 76: {
                return "ContactUs";
            }
            case 77: {
                return "NoMapSuggested";
            }
            case 78: {
                return "LocationNotAllowed";
            }
            case 79: {
                return "ClickToShare";
            }
            case 80: {
                return "ClickToSaveFavourite";
            }
            case 81: {
                return "ListClickRecent";
            }
            case 82: {
                return "EdgeCaseNoContacts";
            }
            case 83: {
                return "ClickStopSimulation";
            }
            case 84: {
                return "ListClickPurchase";
            }
            case 85: {
                return "OpenManeuver";
            }
            case 86: {
                return "ClickCategory";
            }
        }
        // Reached only for codes outside 1 to 86; throw null raises a NullPointerException here.
        throw null;
    }

    public static String getLevelName(int eventEnum) {
        // Returns the same four names as getStatusName, but an unknown code here throws
        // NullPointerException instead of returning text.
        switch (eventEnum) {
            case 1:
                return "None";
            case 2:
                return "Error";
            case 3:
                return "Warning";
            case 4:
                return "Info";

        }
        throw null;
    }

    /**
     * Get status specific name
     */
    public static String getStatusName(int status) {
        // Unknown codes, 0 included, return the literal text "null" rather than a null reference.
        // The result is therefore never null, and a caller testing for null will not detect a
        // miss.
        switch (status) {
            case 1:
                return "None";
            case 2:
                return "Error";
            case 3:
                return "Warning";
            case 4:
                return "Info";
        }
        return "null";
    }

    /**
     * Get state specific name
     */
    public static String getMigrationStateName(int migrationState) {
        // Migration states run from 1 to 5; as in the other text-returning lookups, an unknown
        // state gives "null".
        switch (migrationState) {
            case 1:
                return "ATTEMPT_MIGRATION";
            case 2:
                return "NOT_GENERATED";
            case 3:
                return "UNREGISTERED";
            case 4:
                return "REGISTERED";
            case 5:
                return "REGISTER_ERROR";
        }

        return "null";

    }

    public static String getRouteTypeName(int routeType) {
        // Only two route types exist; for example, 2 gives SHORTEST and 3 gives the text "null".
        switch (routeType) {
            case 1:
                return "FASTEST";
            case 2:
                return "SHORTEST";
        }

        return "null";

    }

    public static String getCurveName(int curve) {
        // Curve codes run from 1 to 6. Code 6 has its own name, UNRECOGNIZED, which differs from
        // the "null" text returned for codes outside the range.
        switch (curve) {
            case 1:
                return "UNKNOWN_CURVE";
            case 2:
                return "NIST_P256";
            case 3:
                return "NIST_P384";
            case 4:
                return "NIST_P521";
            case 5:
                return "CURVE25519";
            case 6:
                return "UNRECOGNIZED";
        }

        return "null";

    }
}
