/*
 * Base of every search result and place the app lists, shows on the map and opens in details:
 * addresses, map POIs, online places (Foursquare, Yelp, online POIs), contacts and history items.
 * It holds the result's id and provider, its type and location, and the texts, images, rating,
 * price, opening hours, contacts and reviews that the result rows and detail screens show.
 * Subclasses fill what their source gives; lists they leave unset stay empty. withLocation copies
 * the result with another location and keeps every other field.
 */
package ndrive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class GeoPoint2 implements Serializable, Cloneable {

    /**
     * The kind of a result, which also orders the sections of the quick search list.
     */
    public enum PlaceType {
        ADDRESS,
        PLACE,
        ONLINE_PLACE
    }

    /**
     * How closely an address result matches what was searched for.
     */
    public enum MatchLevel {
        ADDRESS
    }

    public final String id;
    public final ScheduleProvider provider;
    public final PlaceType type;
    public GeoPoint3 location;
    public PlaceRating rating;
    public Float distance;
    public String name;
    public String originalId;
    public String originalName;
    public String googleId;
    public String subtitle;
    public String address;
    public String secondaryAddress;
    public String formattedAddress;
    public String formattedAreaAddress;
    public String categoryName;
    public String description;
    public Thumbnail image;
    public PriceLevel priceLevel;
    public OpeningHours openingHours;
    public List<String> categories = new ArrayList<>();
    public List<String> paymentMethods = new ArrayList<>();
    public List<String> phones = new ArrayList<>();
    public List<Review> reviews = new ArrayList<>();
    public List<DefaultSizeProvider> images = new ArrayList<>();
    /** Radius in metres of the area an address result covers, or null. */
    public Float radius;
    /** Provider the result was first found with, when it was kept from another source; else null. */
    public ScheduleProvider originalSource;
    /** Location routes are planned to when it differs from the map location, or null. */
    public GeoPoint3 originalLocation;
    public String streetName;
    public String houseNumber;
    public String parentName;
    public String detailedAddress;
    public List<String> websites = new ArrayList<>();
    public List<String> emails = new ArrayList<>();
    public String notes;
    public String iconUrl;
    /** Heading in degrees the result faces (a road's direction), or null. */
    public Float direction;
    /** The result's kind as a PoiTypes constant. */
    public int poiType;
    public String poiCategory;
    public String gasBrand;
    /**
     * Whether the result is one of the user's favourites, as a FavoriteTypes code: 1 none,
     * 2 an ordinary favourite, 3 home, 4 work.
     */
    public int favoriteType = 1;
    /** True for the result that stands for the user's own position. */
    public boolean myLocation;
    /** When the result was last saved or used, in milliseconds, or null. */
    public Long lastUpdate;

    protected GeoPoint2(String id, ScheduleProvider provider, PlaceType type, GeoPoint3 location, String name) {
        this.id = id;
        this.provider = provider;
        this.type = type;
        this.location = location;
        this.name = name;
    }

    /**
     * An address result from the given provider, located later (its location starts null).
     */
    protected GeoPoint2(ScheduleProvider provider, String id, String name) {
        this(id, provider, PlaceType.ADDRESS, null, name);
    }

    public String getId() {
        return id;
    }

    public ScheduleProvider getProvider() {
        return provider;
    }

    /** getProvider under the name the image list's click handler calls. */
    public ScheduleProvider x() {
        return provider;
    }

    public PlaceType getType() {
        return type;
    }

    public GeoPoint3 getLocation() {
        return location;
    }

    public PlaceRating getRating() {
        return rating;
    }

    public Float getDistance() {
        return distance;
    }

    public String getName() {
        return name;
    }

    public String label() {
        return getName();
    }

    /**
     * The text a search for more places like this one starts from: the result's name.
     */
    public String getQueryText() {
        return name;
    }

    /**
     * Id of the result this one was made from (the provider's own id), or null.
     */
    public String getOriginalId() {
        return originalId;
    }

    /**
     * Whether the online POI service knows this place as one of its entities, so that showing it
     * is reported as an impression (ImpressionTracker); false unless whoever builds the place sets it.
     */
    public boolean isKnownEntity;

    /** The place's id at the online POI service (originalId), the id impressions report. */
    public String externalId() {
        return originalId;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getGoogleId() {
        return googleId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAddress() {
        return address;
    }

    /** The address under the name Kotlin callers use; the same value as getAddress. */
    public String address() {
        return address;
    }

    public String getSecondaryAddress() {
        return secondaryAddress;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getFormattedAreaAddress() {
        return formattedAreaAddress;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDescription() {
        return description;
    }

    public Thumbnail getImage() {
        return image;
    }

    public PriceLevel getPriceLevel() {
        return priceLevel;
    }

    public OpeningHours getOpeningHours() {
        return openingHours;
    }

    public List<String> getCategories() {
        return categories;
    }

    public List<String> getPaymentMethods() {
        return paymentMethods;
    }

    public List<String> getPhones() {
        return phones;
    }

    /** The place's phones, e-mails and websites, as the details list them in their contact rows. */
    public List<Contact> getContacts() {
        List<Contact> contacts = new ArrayList<>();
        for (String phone : phones) contacts.add(new Contact.Phone(phone));
        for (String email : emails) contacts.add(new Contact.Email(email));
        for (String url : websites) contacts.add(new Contact.Website(url));
        return contacts;
    }

    public List<Review> getReviews() {
        return reviews;
    }

    public List<DefaultSizeProvider> getImages() {
        return images;
    }

    /**
     * Provider the result was first found with: its own provider unless another was kept.
     */
    public ScheduleProvider getOriginalSource() {
        return originalSource != null ? originalSource : provider;
    }

    public GeoPoint3 getOriginalLocation() {
        return originalLocation;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getParentName() {
        return parentName;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public List<String> getWebsites() {
        return websites;
    }

    public List<String> getEmails() {
        return emails;
    }

    public String getNotes() {
        return notes;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * URL of the result's picture: its image when it has one, else null.
     */
    public String getImageUrl() {
        return image != null && image.image != null ? image.image.getUrl() : null;
    }

    public Float getDirection() {
        return direction;
    }

    public int getPoiType() {
        return poiType;
    }

    public String getPoiCategory() {
        return poiCategory;
    }

    /** The POI category id, under the name SearchRepository passes it to a search around a result by. */
    public String regionCode() {
        return poiCategory;
    }

    public int getFavoriteType() {
        return favoriteType;
    }

    public boolean isMyLocation() {
        return myLocation;
    }

    public Long getLastUpdate() {
        return lastUpdate;
    }

    /**
     * A copy of this result at another location; every other field is kept.
     */
    public GeoPoint2 withLocation(GeoPoint3 location) {
        GeoPoint2 copy;
        try {
            copy = (GeoPoint2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        copy.location = location;
        return copy;
    }

    /*
     * The accessors address results override with what their source gives; by default the
     * result's own name, id and location, and no address details.
     */
    public String title() {
        return name;
    }

    public String identifier() {
        return id;
    }

    /**
     * The id of the engine's map object for this place: a COR3 result's own id, null for places
     * from other sources. The map view shows and hides such places by this id, the others by their
     * coordinate (MapPresenter.addOverlay / removeOverlay).
     */
    public String mapObjectId() {
        return provider == ScheduleProvider.COR3 ? id : null;
    }

    /** mapObjectId under the name the map view's removeOverlay reads it by. */
    public String highlightId() {
        return mapObjectId();
    }

    public GeoPoint3 position() {
        return location;
    }

    public String postalCode() {
        return null;
    }

    public String formattedAddressShort() {
        return null;
    }

    public MatchLevel matchLevel() {
        return null;
    }

    public int routeType() {
        return 0;
    }

    public String parentTitle() {
        return null;
    }
}
