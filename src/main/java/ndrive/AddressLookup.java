/*
 * Resolves a position to its address (MultiPurposeHandler kind 2, which no caller builds, fills in
 * a place that has none). DEFAULT_RADIUS is the marker MultiPurposeHandler reads (unused value).
 * PlaceLookup is the loader-chain step of the same first-commit name.
 */
package ndrive;

public final class AddressLookup {
    public static final int DEFAULT_RADIUS = 0;

    public final AddressResolver addressResolver;

    public AddressLookup(AddressResolver addressResolver) {
        this.addressResolver = addressResolver;
    }

    public interface AddressResolver {
        io.reactivex.rxjava3.core.Single<Object> resolve(GeoPoint3 position);
    }
}
