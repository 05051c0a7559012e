/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * The ad info AdLoader produces (no member is read by this app).
 */
package ndrive;

public final class AdInfo {
}
