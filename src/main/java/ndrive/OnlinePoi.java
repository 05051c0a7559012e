/*
 * A place whose details came from the online POI service (TaskMapper case 0 merges an
 * OnlinePoisDetailsResult into it; ItemSource3 lists them). The constructor takes the places' long
 * positional form in TaskMapper's order: the point's own address, then the service's display
 * address, the phone, website and email lists, the pictures, the thumbnail, the cuisine labels and
 * the payment options. Null lists leave the place's empty lists. Slots no caller fills (all passed
 * null/false) and the two trailing ints (the compiled default-argument mask and marker) are not read.
 */
package ndrive;

import java.util.List;

public class OnlinePoi extends GeoPoint2 {
    /** The cuisine labels of the place (the service's "labels"); null when it gave none. */
    public final List<String> cuisineTypes;

    public OnlinePoi(String id, ScheduleProvider provider, GeoPoint3 location, GeoPoint3 originalLocation,
                     PlaceRating rating, String name, String address, String displayAddress, String description,
                     Object slot10, List<String> phones, List<String> websites, List<String> emails,
                     List<DefaultSizeProvider> images, Object slot15, Object slot16, Object slot17,
                     Thumbnail image, Object slot19, Object slot20, Object slot21, Object slot22, Object slot23,
                     Object slot24, String originalId, int poiType, String secondaryAddress, boolean slot28,
                     OpeningHours openingHours, String googleId, PlaceType type, PriceLevel priceLevel,
                     List<String> cuisineTypes, List<String> paymentMethods, boolean slot35, Object slot36,
                     int defaultsMask, int defaultsMarker) {
        super(id, provider, type != null ? type : PlaceType.ONLINE_PLACE, location, name);
        this.originalLocation = originalLocation;
        this.rating = rating;
        this.address = address;
        this.formattedAddress = displayAddress;
        this.description = description;
        if (phones != null) {
            this.phones = phones;
        }
        if (websites != null) {
            this.websites = websites;
        }
        if (emails != null) {
            this.emails = emails;
        }
        if (images != null) {
            this.images = images;
        }
        this.image = image;
        this.originalId = originalId;
        this.poiType = poiType;
        this.secondaryAddress = secondaryAddress;
        this.openingHours = openingHours;
        this.googleId = googleId;
        this.priceLevel = priceLevel;
        this.cuisineTypes = cuisineTypes;
        if (paymentMethods != null) {
            this.paymentMethods = paymentMethods;
        }
    }
}
