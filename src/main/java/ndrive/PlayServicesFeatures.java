/*
 * Builds five Google Play services Feature descriptors by name once, at class load; one is also
 * exposed alone, and allFeatures lists all five in fixed order.
 */
package ndrive;

import com.google.android.gms.common.Feature;

public final class PlayServicesFeatures {
    public static final Feature supportContextFeature;
    public static final Feature[] allFeatures;

    static {
        Feature feature = new Feature("name_ulr_private", 1L);
        Feature feature2 = new Feature("name_sleep_segment_request", 1L);
        // Assigned before the array is built so that the same instance appears inside allFeatures.
        supportContextFeature = new Feature("support_context_feature_id", 1L);
        allFeatures = new Feature[]{feature, feature2, supportContextFeature, new Feature("get_current_location", 2L), new Feature("get_last_activity_feature_id", 1L)};
    }
}
