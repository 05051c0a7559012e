/*
 * A Foursquare venue as FoursquareVenueProvider.parseVenue reads it: a PLACE result of the
 * FOURSQUARE provider. The full constructor fills the result's own fields from the parsed values
 * (a single phone, e-mail and website join their lists, the primary category is the category
 * name, the best photo the thumbnail, the tips the reviews, the price the price level). The second
 * constructor rebuilds an existing venue with another primary category, icon and photo.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * Venue sourced from Foursquare.
 */
public final class FoursquareVenue extends GeoPoint2 {

    /** The Foursquare venue id, which a details lookup asks for. */
    public final String venueId;
    /** The venue's place among the results it came with; null for a venue fetched by id. */
    public final Integer index;
    /** The venue's page on Foursquare (canonicalUrl). */
    public final String canonicalUrl;
    public final String primaryCategory;
    public final ImageCropTransform bestPhoto;
    public final List<ImageCropTransform> photos;

    public FoursquareVenue(String id, Integer index, String canonicalUrl, GeoPoint3 location, Float distance,
                           String name, String address, String formattedAddress, String phone, String email,
                           String website, String primaryCategory, String iconUrl, List<String> categories,
                           ImageCropTransform bestPhoto, List<ImageCropTransform> photos, String description,
                           String rating, List<Review> tips, OpeningHours hours, ApiError price) {
        super(id, ScheduleProvider.FOURSQUARE, PlaceType.PLACE, location, name);
        this.venueId = id;
        this.index = index;
        this.canonicalUrl = canonicalUrl;
        this.primaryCategory = primaryCategory;
        this.bestPhoto = bestPhoto;
        this.photos = new ArrayList<>(photos);
        this.distance = distance;
        this.address = address;
        this.formattedAddress = formattedAddress;
        if (phone != null) {
            this.phones.add(phone);
        }
        if (email != null) {
            this.emails.add(email);
        }
        if (website != null) {
            this.websites.add(website);
        }
        this.categoryName = primaryCategory;
        this.iconUrl = iconUrl;
        this.categories = new ArrayList<>(categories);
        this.image = bestPhoto != null ? new Thumbnail(bestPhoto) : null;
        this.images = new ArrayList<DefaultSizeProvider>(photos);
        this.description = description;
        // Foursquare's score comes without review details, so it shows as a badge.
        this.rating = rating != null ? new PlaceRating(rating, false, 0) : null;
        this.reviews = new ArrayList<>(tips);
        this.openingHours = hours;
        // The parser's ApiError carries the price tier and the currency sign.
        this.priceLevel = price != null ? new PriceLevel(price.code, price.message) : null;
    }

    public FoursquareVenue(FoursquareVenue venue, String primaryCategory, String iconUrl, ImageCropTransform bestPhoto) {
        super(venue.id, venue.provider, venue.type, venue.location, venue.name);
        this.venueId = venue.venueId;
        this.index = venue.index;
        this.canonicalUrl = venue.canonicalUrl;
        this.primaryCategory = primaryCategory;
        this.bestPhoto = bestPhoto;
        this.photos = venue.photos;
        this.distance = venue.distance;
        this.address = venue.address;
        this.formattedAddress = venue.formattedAddress;
        this.phones = venue.phones;
        this.emails = venue.emails;
        this.websites = venue.websites;
        this.categoryName = primaryCategory;
        this.iconUrl = iconUrl;
        this.categories = venue.categories;
        this.image = bestPhoto != null ? new Thumbnail(bestPhoto) : null;
        this.images = venue.images;
        this.description = venue.description;
        this.rating = venue.rating;
        this.reviews = venue.reviews;
        this.openingHours = venue.openingHours;
        this.priceLevel = venue.priceLevel;
    }
}
