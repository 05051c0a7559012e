/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * The ad's lifecycle listeners as the ad components hold them (AdComponents2.pauseAd pauses them).
 */
package ndrive;

import android.content.Context;

public interface AdPlayer {
    void pause(Context context);
}
