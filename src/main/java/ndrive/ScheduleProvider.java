/*
 * Where a place, its details or its opening hours come from. The id is the name stored with saved
 * places and sent in remote configuration; parse and fromId read it back, giving UNKNOWN for a
 * missing or unrecognised id.
 */
package ndrive;

public enum ScheduleProvider {
    // Declared in the order MapHelper's ordinal lookups expect (contacts 0, foursquare 2, yelp 3,
    // the located sources 7 and 8).
    CONTACTS("contacts"),
    UNKNOWN("unknown"),
    FOURSQUARE("foursquare"),
    YELP("yelp"),
    ONLINE_POIS("online_pois"),
    ADS_POIS("ads_pois"),
    HISTORY("history"),
    COR3("cor3"),
    ANDROID_GEOCODER("android_geocoder"),
    // The user's saved places; last, so the ordinals above stay as MapHelper expects.
    FAVORITES("favorites");

    public final String id;

    ScheduleProvider(String id) {
        this.id = id;
    }

    public static ScheduleProvider parse(String id) {
        if (id != null) {
            for (ScheduleProvider provider : values()) {
                if (provider.id.equalsIgnoreCase(id)) {
                    return provider;
                }
            }
        }
        return UNKNOWN;
    }

    public static ScheduleProvider fromId(String id) {
        return parse(id);
    }
}
