/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * A built request component; hands out the features it was built with.
 */
package ndrive;

public interface RequestComponent<T> {
    FeatureHolder getFeatures();
}
