/*
 * A map POI built from an advertised POI (AdsPoisLineController.buildPoi, poiType 18 "ads_poi"):
 * a place result that also keeps the ad's keywords and tags. The constructor takes the places'
 * long positional form; the phone and website texts become the one entry of phones / websites,
 * a null type means PLACE, and null lists leave the result's empty lists. Slots that no caller
 * fills (all passed null/false) and the two trailing ints (the compiled default-argument mask and
 * marker) are not read.
 */
package ndrive;

import java.util.List;

public class PoiResult extends GeoPoint2 {
    public final List<String> keywords;
    public final List<String> tags;

    public PoiResult(String id, ScheduleProvider provider, GeoPoint3 location, GeoPoint3 originalLocation,
                     PlaceRating rating, String name, String address, String phone, String description,
                     Object slot10, List<String> keywords, List<String> categories, List<String> tags,
                     List<DefaultSizeProvider> images, String website, Object slot16, Object slot17,
                     Thumbnail image, String iconUrl, ScheduleProvider originalSource, Object slot21,
                     Object slot22, Object slot23, String originalName, String originalId, int poiType,
                     String secondaryAddress, boolean slot28, OpeningHours openingHours, String googleId,
                     PlaceType type, PriceLevel priceLevel, Object slot33, List<String> paymentMethods,
                     boolean slot35, Object slot36, int defaultsMask, int defaultsMarker) {
        super(id, provider, type != null ? type : PlaceType.PLACE, location, name);
        this.originalLocation = originalLocation;
        this.rating = rating;
        this.address = address;
        if (phone != null) {
            this.phones.add(phone);
        }
        this.description = description;
        this.keywords = keywords;
        if (categories != null) {
            this.categories = categories;
        }
        this.tags = tags;
        if (images != null) {
            this.images = images;
        }
        if (website != null) {
            this.websites.add(website);
        }
        this.image = image;
        this.iconUrl = iconUrl;
        this.originalSource = originalSource;
        this.originalName = originalName;
        this.originalId = originalId;
        this.poiType = poiType;
        this.secondaryAddress = secondaryAddress;
        this.openingHours = openingHours;
        this.googleId = googleId;
        this.priceLevel = priceLevel;
        if (paymentMethods != null) {
            this.paymentMethods = paymentMethods;
        }
    }
}
