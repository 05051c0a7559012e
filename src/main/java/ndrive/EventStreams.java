/*
 * A search's results as one event: the list of every result once the search has ended (the address
 * resolution screen waits for that before it resolves the address; see AddressQueryMapper).
 */
package ndrive;

import java.util.List;

public final class EventStreams {
    public static <T> Observable2<List<T>> from(StreamSource<T> results) {
        return Observable2.fromRx(Observable2.toRx(results).toList().toFlowable());
    }

    private EventStreams() {
    }
}
