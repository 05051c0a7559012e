/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * Told when a rewarded ad starts and when its video completes.
 */
package ndrive;

public interface RewardListener {
    void onAdStarted();

    void onRewardedVideoCompleted();
}
