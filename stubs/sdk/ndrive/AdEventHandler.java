/*
 * Stand-in for the Google Mobile Ads SDK's internal ad-event listener (copied into ndrive under
 * this name), not served here; ads are off in this app. Only onAdClosed, which CommonHelpers'
 * listener callback calls.
 */
package ndrive;

public interface AdEventHandler {

    void onAdClosed();
}
