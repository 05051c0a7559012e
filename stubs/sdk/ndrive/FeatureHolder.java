/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * The features of a request component.
 */
package ndrive;

public class FeatureHolder {
    public Object requestParcel;
    public String adUnitId;
    public Object extraParcel;
}
