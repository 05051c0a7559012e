/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * Told of ad clicks.
 */
package ndrive;

public interface AdClickForwarder {
    void onAdClicked();
}
