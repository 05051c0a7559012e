/*
 * A trip destination restored from the resume-trip store (TripResumeHelper.getResumeTrip), in the
 * places' long positional form: the stored place's id, sources, map and routing coordinates, name,
 * texts, contact lists, kind and flags. Its kind of place is not stored, so it is a PLACE. Slots the
 * store does not keep (passed null/false) and the two trailing ints (the compiled default-argument
 * mask and marker) are not read.
 */
package ndrive;

import java.util.List;

public class Destination2 extends GeoPoint2 {

    public Destination2(String id, ScheduleProvider provider, GeoPoint3 location, GeoPoint3 originalLocation,
                        Float distance, String name, String address, String detailedAddress, String description,
                        Float direction, List<String> phones, List<String> websites, List<String> emails,
                        Object slot14, String iconUrl, Long lastUpdate, String notes, Object slot18, Object slot19,
                        ScheduleProvider originalSource, String parentName, String streetName, String houseNumber,
                        String originalName, String originalId, int poiType, String poiCategory, boolean myLocation,
                        Object slot29, Object slot30, Object slot31, Object slot32, Object slot33, Object slot34,
                        boolean slot35, Object slot36, int defaultsMask, int defaultsMarker) {
        super(id, provider, PlaceType.PLACE, location, name);
        this.originalLocation = originalLocation;
        this.distance = distance;
        this.address = address;
        this.detailedAddress = detailedAddress;
        this.description = description;
        this.direction = direction;
        if (phones != null) {
            this.phones = phones;
        }
        if (websites != null) {
            this.websites = websites;
        }
        if (emails != null) {
            this.emails = emails;
        }
        this.iconUrl = iconUrl;
        this.lastUpdate = lastUpdate;
        this.notes = notes;
        this.originalSource = originalSource;
        this.parentName = parentName;
        this.streetName = streetName;
        this.houseNumber = houseNumber;
        this.originalName = originalName;
        this.originalId = originalId;
        this.poiType = poiType;
        this.poiCategory = poiCategory;
        this.myLocation = myLocation;
    }
}
