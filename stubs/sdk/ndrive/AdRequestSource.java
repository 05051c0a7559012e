/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * Source of an ad request, with its type.
 */
package ndrive;

public interface AdRequestSource {
    enum Type { AD_LOADER }
}
