/*
 * Details of a place as the place service returns them: its display name and address
 * (MultiKindDispatcher kind 4 turns them into a PlaceSelection.Item, TaskMapper kind 2 keeps only
 * emissions of this type).
 */
package ndrive;

public class PlaceDetails {
    public final String name;
    public final String address;

    public PlaceDetails(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
