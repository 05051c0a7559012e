/*
 * What the address resolution screen resolves: a formatted address, searched near a position with
 * the given search service (AddressQueryMapper runs it).
 */
package ndrive;

public final class AddressQuery {
    public final PlaceSearchService searchApi;
    public final GeoPoint3 position;
    public final String address;

    public AddressQuery(PlaceSearchService searchApi, GeoPoint3 position, String address) {
        this.searchApi = searchApi;
        this.position = position;
        this.address = address;
    }
}
