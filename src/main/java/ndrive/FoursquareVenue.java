/*
 * Venue that adds a check-in count, photo, categories, tags, address, opening hours and stats to
 * the base venue. The full constructor fills the base fields and lists from raw values. The second
 * constructor builds a renamed variant of an existing venue with a new location. The getters
 * return the stored fields.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * Venue sourced from Foursquare.
 */
public final class FoursquareVenue extends BaseVenue {

    public final Integer totalCheckins;
    public ApiError stats;
    public PhotoInfo photo;
    public OpeningHours hours;
    public List<VenueCategory> categories = new ArrayList<>();
    public String address;
    public List<String> tags = new ArrayList<>();
    public final DefaultSizeProvider location;

    public FoursquareVenue(String id, Integer totalCheckins, String address, GeoPoint3 point, Float rating,
                           String emoji, String name, String category, String function, String content,
                           String websiteIndicator, String websiteValue, String title, List keywords,
                           DefaultSizeProvider location, List messageIds, String contact, String description,
                           List categoryList, OpeningHours hours, ApiError stats) {
        // Passes the provider constant and the value 2 to the base. The single optional strings
        // below are added to their base lists only when non-null.
        super(ScheduleProvider.FOURSQUARE, id, point, rating, emoji, 2);

        this.totalCheckins = totalCheckins;
        this.address = address;
        this.name = name;
        this.category = category;
        if (content != null) {
            this.contents.add(content);
        }
        if (function != null) {
            this.functions.add(function);
        }
        if (websiteIndicator != null) {
            this.websiteIndicators.add(websiteIndicator);
        }
        this.websiteValue = websiteValue;
        this.title = title;
        this.location = location;
        // messageIds, categoryList and keywords must be non-null, since addAll throws on null.
        this.messageIds.addAll(messageIds);
        // A recommendation exists only when a location is given.
        if (location != null) {
            this.recommendation = new VenueRecommendation(location);
        } else {
            this.recommendation = null;
        }
        this.contact = contact;
        // A photo object is always created here, so a venue built by this constructor starts with
        // a non-null photo.
        this.photo = new PhotoInfo(description, false, 0);
        this.categories.addAll(categoryList);
        this.tags.addAll(keywords);
        this.hours = hours;
        this.stats = stats;

    }

    public FoursquareVenue(FoursquareVenue venue, String name, String category, DefaultSizeProvider location) {
        super(venue);
        this.totalCheckins = venue.totalCheckins;
        photo = venue.photo;
        // The lists are shared with the source venue, not copied, so changing one venue's
        // categories or tags changes the other's.
        categories = venue.categories;
        hours = venue.hours;
        stats = venue.stats;
        address = venue.address;
        tags = venue.tags;
        this.name = name;
        this.category = category;

        this.location = location;
        if (this.location != null) {
            recommendation = new VenueRecommendation(location);
        } else {
            recommendation = null;
        }
    }

    @Override
    public final ApiError getStats() {
        return stats;
    }

    @Override
    public final Integer getTotalCheckins() {
        return totalCheckins;
    }

    @Override
    public final PhotoInfo getPhoto() {
        return photo;
    }

    @Override
    public final List<VenueCategory> getCategories() {
        return categories;
    }

    @Override
    public final String getAddress() {
        return address;
    }

    @Override
    public final List<String> getTags() {
        return tags;
    }

    @Override
    public final int getVenueType() {
        return 11;
    }

    @Override
    public final String getName() {
        // Returns the category field, not name.
        return category;
    }

    @Override
    public final OpeningHours getHours() {
        return hours;
    }
}
