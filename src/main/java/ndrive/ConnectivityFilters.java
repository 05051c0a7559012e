/*
 * Filters for connectivity streams: CONNECTED keeps only the updates that report a connection.
 */
package ndrive;

public final class ConnectivityFilters {
    public static final Predicate2<Boolean> CONNECTED = connected -> connected;

    private ConnectivityFilters() {
    }
}
