/*
 * Stand-in for the Google Mobile Ads SDK's internal listener of an ad click's intent launch, not
 * served here; ads are off in this app. AppUtils.launchIntent reports the custom-tab outcome to
 * onTabResult and whether a direct launch started to onLaunched.
 */
package ndrive;

public interface AdLaunchListener {

    void onTabResult(CustomTabResult result);

    void onLaunched(boolean launched);
}
