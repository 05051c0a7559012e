/*
 * Location block of a v2 Parking, filled by Gson from the parking info: the parking's WGS84
 * coordinates. The no-argument constructor, used by the empty Parking, gives no coordinates.
 */
package landeto.cits.sdk.core.model.response.parking.submodel.v2;

import landeto.cits.sdk.core.model.data.LatLng;

public final class LocationInfo {
    private final LatLng[] wgs84;

    public LocationInfo() {
        this.wgs84 = new LatLng[0];
    }

    public final LatLng[] getWgs84() {
        return wgs84;
    }
}
