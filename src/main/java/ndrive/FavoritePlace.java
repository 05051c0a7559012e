/*
 * A place the user saved: home, work or an ordinary favourite. Besides the search result fields
 * it keeps the address parts, contacts, POI category and brand it was saved with (in the fields of
 * GeoPoint2), the user's note, the time of its last update and the key it is stored under. fromSearch is stored as the
 * favourite's deleted flag. The copy constructor keeps everything but the name, location, address
 * and that flag.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public class FavoritePlace extends GeoPoint2 implements SearchItem {

    public enum Kind {
        HOME,
        WORK,
        NORMAL
    }

    public final Kind kind;
    public final boolean fromSearch;
    public final String persistentKey;

    public FavoritePlace(String id, String originalId, ScheduleProvider source, Kind kind, GeoPoint3 location,
                         Float distance, String originalName, String name, String parentName, String streetName,
                         String houseNumber, String address, String detailedAddress, String description,
                         List<String> telephones, List<String> websites, List<String> emails, int poiType,
                         String poiCategory, boolean fromSearch, String notes, Long lastUpdate, String persistentKey,
                         String gasBrand) {
        super(id, source, PlaceType.PLACE, location, name);
        this.originalId = originalId;
        this.kind = kind;
        this.favoriteType = kind == Kind.HOME ? 3 : kind == Kind.WORK ? 4 : 2;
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
        this.poiType = poiType;
        this.poiCategory = poiCategory;
        this.fromSearch = fromSearch;
        this.notes = notes;
        this.lastUpdate = lastUpdate;
        this.persistentKey = persistentKey;
        this.gasBrand = gasBrand;
    }

    public FavoritePlace(FavoritePlace other, String name, GeoPoint3 location, String address, boolean fromSearch) {
        this(other.id, other.originalId, other.provider, other.kind, location, other.distance, other.originalName,
                name, other.parentName, other.streetName, other.houseNumber, address, other.detailedAddress,
                other.description, other.phones, other.websites, other.emails, other.poiType, other.poiCategory,
                fromSearch, other.notes, other.lastUpdate, other.persistentKey, other.gasBrand);
    }

    public final boolean isHome() {
        return kind == Kind.HOME;
    }

    public final boolean isHomeOrWork() {
        return kind == Kind.HOME || kind == Kind.WORK;
    }
}
