/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * Told when an ad opens and closes. (AdEventListener, the reward gmsg listener, has these two and a
 * reward.)
 */
package ndrive;

public interface AdOpenCloseListener {
    void onAdOpened();

    void onAdClosed();
}
