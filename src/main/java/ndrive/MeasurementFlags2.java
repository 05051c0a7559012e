/*
 * Exposes three boolean measurement flags for audience filtering. The flags are read from a flag
 * source at the content URI given by FlagUris and are registered once in a static block when the
 * class loads. Each getter unboxes the current flag value. prepare does nothing.
 */
package ndrive;

import android.net.Uri;

public final class MeasurementFlags2 implements AudienceFlags {
    public static final Flag refreshEventCountFiltersFlag;
    public static final Flag useBundleEndTimestampFlag;
    public static final Flag useBundleTimestampForEventCountFlag;

    @Override
    public final boolean useBundleTimestampForEventCountFilters() {
        // get() returns an Object, so a non-Boolean value would fail the cast, and a null value
        // would fail the unboxing.
        return (Boolean) useBundleTimestampForEventCountFlag.get();
    }

    @Override
    public final boolean refreshEventCountFiltersTimestamp() {
        return (Boolean) refreshEventCountFiltersFlag.get();
    }

    @Override
    public final boolean useBundleEndTimestampForNonSequencePropertyFilters() {
        return (Boolean) useBundleEndTimestampFlag.get();
    }

    @Override
    public final void prepare() {
    }

    static {
        Uri baseUri = FlagUris.getContentUri();
        // Each createBoolean call takes a flag name and its default value, so the three stored
        // flags default to false.
        FlagBuilder flagFactory = new FlagBuilder(baseUri, false, true);
        flagFactory.createBoolean("measurement.service.audience.fix_skip_audience_with_failed_filters", true);
        refreshEventCountFiltersFlag = (Flag)flagFactory.createBoolean("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampFlag = (Flag)flagFactory.createBoolean("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCountFlag = (Flag)flagFactory.createBoolean("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
