/*
 * A place picked for selection: the point with the name and address its details gave
 * (MultiKindDispatcher kind 4).
 */
package ndrive;

public final class PlaceSelection {
    private PlaceSelection() {
    }

    public static final class Item {
        public final GeoPoint2 place;
        public final String name;
        public final String address;

        public Item(GeoPoint2 place, String name, String address) {
            this.place = place;
            this.name = name;
            this.address = address;
        }
    }
}
