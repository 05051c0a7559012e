/*
 * A place the platform geocoder found for a search (GeocoderSearchProvider): its id, location,
 * distance from the search point, title, full address and, when the geocoder has them, its website
 * and phone.
 */
package ndrive;

public final class GeocoderResult extends GeoPoint2 {

    public GeocoderResult(String id, GeoPoint3 location, float distance, String title, String address, String website, String phone) {
        super(id, ScheduleProvider.ANDROID_GEOCODER, PlaceType.PLACE, location, title);
        this.distance = distance;
        this.address = address;
        if (website != null) {
            this.websites.add(website);
        }
        if (phone != null) {
            this.phones.add(phone);
        }
    }
}
