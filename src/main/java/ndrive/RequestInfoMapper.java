/*
 * Maps a Lifecycle into a new RequestInfo for the stored context, copying its type and its details
 * as a string, plus the a field of config and the settings' feature.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;

public final class RequestInfoMapper implements ValueMapper {
    public final Context context;
    public final zzbar config;
    public final FeatureHolder settings;

    public RequestInfoMapper(Context context, zzbar config, FeatureHolder settings) {
        this.context = context;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public final Object apply(Object adTrackingData) {
        // The input must be a Lifecycle with non-null details, or the cast or the toString call
        // throws.
        Lifecycle trackingData = (Lifecycle) adTrackingData;
        RequestInfo adRequest = new RequestInfo(context);
        adRequest.type = trackingData.type;
        adRequest.details = trackingData.details.toString();
        adRequest.version = config.a;
        adRequest.feature = settings.feature;
        return adRequest;
    }
}
