/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * Told of an ad error and of a failed load.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzvh;
import com.google.android.gms.internal.ads.zzvv;

public interface AdFailureListener {
    void onAdError(zzvh error);

    void onAdLoadFailed(zzvv failure);
}
