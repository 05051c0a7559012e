/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * An ad response.
 */
package ndrive;

public interface AdResponse {
}
