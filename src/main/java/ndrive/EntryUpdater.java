/*
 * The history store's record step for a visited place (kind 0: target the HistoryRepository,
 * place the GeoPoint2 being recorded). It gets the stored entry that matched the place, or the
 * "no match" default (ListSelectors.FIRST_ITEM), saves the match again with the current time, or
 * saves a new entry made from the place, and hands on (null) once the save is started. A guess from the caller's comments: the
 * first commit's step is lost; the new entry's id is a fresh UUID and its original id is the place's (a favourite's is the place it was saved from, as the favourites look it up).
 */
package ndrive;

import java.util.UUID;

public final class EntryUpdater implements Mapper<Object, Void> {
    public final Object target;
    public final GeoPoint2 place;
    public final int kind;

    public EntryUpdater(Object target, GeoPoint2 place, int kind) {
        this.target = target;
        this.place = place;
        this.kind = kind;
    }

    @Override
    public Void apply(Object match) {
        switch (kind) {
            case 0: {
                HistoryRepository repository = (HistoryRepository) target;
                HistoryEntry entry = match instanceof HistoryEntry ? (HistoryEntry) match : newEntry(place);
                // Started, not awaited: the match arrives on the engine's reply thread, which the save's own reply needs.
                repository.saveItemWithTimestamp(entry).subscribe();
                return null;
            }
            default:
                throw new IllegalStateException("EntryUpdater kind " + kind);
        }
    }

    /** A history entry for a place not yet in the history; saveItemWithTimestamp sets its time. */
    private static HistoryEntry newEntry(GeoPoint2 place) {
        // EnumLabels target types: 3 ADDRESS, 1 PLACE.
        int targetType = place.getType() == GeoPoint2.PlaceType.ADDRESS ? 3 : 1;
        return new HistoryEntry(UUID.randomUUID().toString(), place.getOriginalId(), place.getProvider(), place.getOriginalName(),
                place.getName(), place.streetName, place.houseNumber, place.parentName, place.address,
                place.detailedAddress, place.getLocation(), place.distance, place.direction, place.phones, place.emails,
                place.websites, place.description, place.iconUrl, null, 0L, false, targetType, place.poiType,
                place.poiCategory, place.favoriteType, place.gasBrand);
    }
}
