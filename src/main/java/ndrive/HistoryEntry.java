/*
 * A place from the search history: what was chosen (target type, POI type and category, favourite
 * type), its address parts and contacts, the icon and detail line it was shown with, when it was
 * last used and whether it was deleted. Its position and, when the search had a centre, the
 * distance and bearing to it come from the history index.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public class HistoryEntry extends GeoPoint2 {
    public final ScheduleProvider originalIdSource;
    public final GeoPoint3 position;
    public final Float bearing;
    public final String detailsSub;
    public final boolean deleted;
    public final int targetType;

    public HistoryEntry(String id, String originalId, ScheduleProvider originalIdSource, String originalName, String name,
                        String streetName, String houseNumber, String parentName, String address,
                        String detailedAddress, GeoPoint3 position, Float distance, Float bearing,
                        List<String> telephones, List<String> emails, List<String> websites, String description,
                        String iconUrl, String detailsSub, long lastUpdate, boolean deleted, int targetType,
                        int poiType, String poiCategory, int favoriteType, String gasBrand) {
        super(id, originalIdSource, PlaceType.PLACE, position, name);
        this.originalId = originalId;
        this.originalIdSource = originalIdSource;
        this.originalName = originalName;
        this.streetName = streetName;
        this.houseNumber = houseNumber;
        this.parentName = parentName;
        this.address = address;
        this.detailedAddress = detailedAddress;
        this.position = position;
        this.distance = distance;
        this.bearing = bearing;
        this.phones = telephones != null ? telephones : new ArrayList<>();
        this.emails = emails != null ? emails : new ArrayList<>();
        this.websites = websites != null ? websites : new ArrayList<>();
        this.description = description;
        this.iconUrl = iconUrl;
        this.detailsSub = detailsSub;
        this.lastUpdate = lastUpdate;
        this.deleted = deleted;
        this.targetType = targetType;
        this.poiType = poiType;
        this.poiCategory = poiCategory;
        this.favoriteType = favoriteType;
        this.gasBrand = gasBrand;
    }

    /**
     * This entry as saved with the given deleted flag (the recents store's fetchByIds saves the
     * entries deleted on the edit screen this way); the last use time is kept, 0 when none.
     */
    public HistoryEntry snapshot(boolean deleted) {
        return new HistoryEntry(this, provider, lastUpdate != null ? lastUpdate : 0L, deleted, address, position);
    }

    /** A copy with another provider, last use time, deleted flag, address and position. */
    public HistoryEntry(HistoryEntry other, ScheduleProvider provider, long lastUpdate, boolean deleted, String address,
                        GeoPoint3 position) {
        this(other.id, other.originalId, provider, other.originalName, other.name, other.streetName,
                other.houseNumber, other.parentName, address, other.detailedAddress, position, other.distance,
                other.bearing, other.phones, other.emails, other.websites, other.description, other.iconUrl,
                other.detailsSub, lastUpdate, deleted, other.targetType, other.poiType, other.poiCategory,
                other.favoriteType, other.gasBrand);
    }
}
