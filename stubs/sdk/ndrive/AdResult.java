/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * Result of an ad load (ResultAdapter.cachedResult).
 */
package ndrive;

public interface AdResult {
}
