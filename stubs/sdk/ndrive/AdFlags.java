/*
 * Stand-in for the Google Mobile Ads SDK's internal flag table, not served here; ads are off in
 * this app. Only the flags AppUtils.openGmsgIntent reads and initialize; no flag source exists
 * here, so every flag (an ndrive.Flag) keeps its default.
 */
package ndrive;

import android.content.Context;

public final class AdFlags {

    /** Reads flags; without a flag source each flag gives its default. */
    public static final class Values {
        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }
    }

    public static final Flag<Boolean> CUSTOM_TABS_OPT_OUT = new Flag<>("gads:custom_tabs:opt_out", Boolean.FALSE);
    public static final Flag<Boolean> PREPARE_INTENT = new Flag<>("gads:prepare_intent", Boolean.FALSE);

    /** Whether the SDK's initialization is on (AdsManager.initializeSdk). guess: key name, default on. */
    public static final Flag<Boolean> initFlag = new Flag<>("gads:init:enabled", Boolean.TRUE);

    private AdFlags() {
    }

    /** Loads nothing: the SDK's flag source is not here. */
    public static void initialize(Context context) {
    }

    /** initialize under the name AdsManager calls. */
    public static void load(Context context) {
        initialize(context);
    }
}
