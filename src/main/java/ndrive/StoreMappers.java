/*
 * Mappers of store results, one per kind, each a ready-made constant. TRAFFIC_OFFER picks the offer
 * the store offer screen shows when it opens on its own (autoInstall, no offer id): the first of
 * the traffic products' offers; an empty list has no offer and fails the stream.
 */
package ndrive;

import java.util.List;

public final class StoreMappers implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public static final StoreMappers TRAFFIC_OFFER = new StoreMappers(0);

    public final int kind;

    public StoreMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // kind 0 (TRAFFIC_OFFER): List<CombinedOffer> -> its first CombinedOffer
        return ((List<?>) value).get(0);
    }
}
