/*
 * A place the user saved: home, work or an ordinary favourite. Besides the search result fields
 * it keeps the address parts, contacts, POI category and brand it was saved with, the user's note,
 * the time of its last update and the key it is stored under. fromSearch is stored as the
 * favourite's deleted flag. The copy constructor keeps everything but the name, location, address
 * and that flag.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public class FavoritePlace extends GeoPoint2 {

    public enum Kind {
        HOME,
        WORK,
        NORMAL
    }

    public final Kind kind;
    public final String parentName;
    public final String streetName;
    public final String houseNumber;
    public final String detailedAddress;
    public final List<String> websites;
    public final List<String> emails;
    public final int sortOrder;
    public final String icon;
    public final boolean fromSearch;
    public final String note;
    public final Long lastUpdate;
    public final String persistentKey;
    public final String brand;

    public FavoritePlace(String id, String originalId, ScheduleProvider source, Kind kind, GeoPoint3 location,
                         Float distance, String originalName, String name, String parentName, String streetName,
                         String houseNumber, String address, String detailedAddress, String description,
                         List<String> telephones, List<String> websites, List<String> emails, int sortOrder,
                         String icon, boolean fromSearch, String note, Long lastUpdate, String persistentKey,
                         String brand) {
        super(id, source, PlaceType.PLACE, location, name);
        this.originalId = originalId;
        this.kind = kind;
        this.distance = distance;
        this.originalName = originalName;
        this.parentName = parentName;
        this.streetName = streetName;
        this.houseNumber = houseNumber;
        this.address = address;
        this.detailedAddress = detailedAddress;
        this.description = description;
        this.phones = telephones != null ? telephones : new ArrayList<>();
        this.websites = websites != null ? websites : new ArrayList<>();
        this.emails = emails != null ? emails : new ArrayList<>();
        this.sortOrder = sortOrder;
        this.icon = icon;
        this.fromSearch = fromSearch;
        this.note = note;
        this.lastUpdate = lastUpdate;
        this.persistentKey = persistentKey;
        this.brand = brand;
    }

    public FavoritePlace(FavoritePlace other, String name, GeoPoint3 location, String address, boolean fromSearch) {
        this(other.id, other.originalId, other.provider, other.kind, location, other.distance, other.originalName,
                name, other.parentName, other.streetName, other.houseNumber, address, other.detailedAddress,
                other.description, other.phones, other.websites, other.emails, other.sortOrder, other.icon,
                fromSearch, other.note, other.lastUpdate, other.persistentKey, other.brand);
    }

    public final boolean isHome() {
        return kind == Kind.HOME;
    }

    public final boolean isHomeOrWork() {
        return kind == Kind.HOME || kind == Kind.WORK;
    }
}
