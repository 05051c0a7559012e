/*
 * Registers four measurement flags against the content URI from FlagUris in a static initializer,
 * which runs once when the class loads, and keeps a reference to only the last-deep-link-referrer
 * campaign flag. isEnabled reads that flag's current value, registered with a default of false,
 * and unboxes it.
 */
package ndrive;

import android.net.Uri;

public final class MeasurementFlags implements MeasurementFlagSource {
    public static final FeatureFlag LAST_DEEP_LINK_REFERRER_CAMPAIGN;

    static {
        Uri uri = FlagUris.getContentUri();
        FlagBuilder builder = new FlagBuilder(uri, false, true);
        builder.createBoolean("measurement.sdk.collection.enable_extend_user_property_size", true);
        builder.createBoolean("measurement.sdk.collection.last_deep_link_referrer2", true);
        LAST_DEEP_LINK_REFERRER_CAMPAIGN = (FeatureFlag) builder.createBoolean("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        builder.createLong("measurement.id.sdk.collection.last_deep_link_referrer2", 0L);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) LAST_DEEP_LINK_REFERRER_CAMPAIGN.getValue();
    }
}
