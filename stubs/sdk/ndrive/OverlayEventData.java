/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * What an overlay event carries (AdEventForwarder only hands it on).
 */
package ndrive;

public final class OverlayEventData {
}
