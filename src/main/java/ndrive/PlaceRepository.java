/*
 * Place details by id through its client (TaskMapper kind 2, which no caller builds).
 */
package ndrive;

public final class PlaceRepository {
    public final PlaceClient client;

    public PlaceRepository(PlaceClient client) {
        this.client = client;
    }

    public interface PlaceClient {
        PlaceRequest request(String placeId);
    }

    public interface PlaceRequest {
        Observable<?> asStream();
    }
}
