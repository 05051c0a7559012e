/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * Holds the values an ad response is built from.
 */
package ndrive;

public final class AdResponseImpl implements AdResponse {
    public final Object requestParcel;
    public final String adUnitId;
    public final Object payload;
    public final String requestTag;
    public final Object extraParcel;

    public AdResponseImpl(Object requestParcel, String adUnitId, Object payload, String requestTag, Object extraParcel) {
        this.requestParcel = requestParcel;
        this.adUnitId = adUnitId;
        this.payload = payload;
        this.requestTag = requestTag;
        this.extraParcel = extraParcel;
    }
}
