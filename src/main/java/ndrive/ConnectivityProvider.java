/*
 * Reports whether the device has a network connection and of which coarse kind, both as current
 * values and as streams of changes.
 */
package ndrive;

public interface ConnectivityProvider extends ConnectivityService {

    ConnectionType getConnectionType();

    boolean isConnected();

    /** isConnected under the name the discover screen's status callback calls. */
    default boolean isOnline() {
        return isConnected();
    }

    Observable2<ConnectionType> observeConnectionType();

    Observable2<Boolean> observeConnected();

    /** observeConnected under the name the discover and categories presenters use. */
    default Observable2<Boolean> observeConnectivity() {
        return observeConnected();
    }

    /** The connected flag as a stream, under the name the store offer screen uses. */
    default Observable2<Boolean> changes() {
        return observeConnected();
    }

    /** observeConnected under the names the quick search screens watch the network by. */
    default Observable2<Boolean> observeNetworkState() {
        return observeConnected();
    }

    /** observeConnected under the name the search feature follows the network by. */
    default Observable2<Boolean> updates() {
        return observeConnected();
    }

    default Observable2<Boolean> connectivityChanges() {
        return observeConnected();
    }

    /** isConnected under the name the automotive quick search snapshots it by. */
    default boolean isNetworkAvailable() {
        return isConnected();
    }

    // The name the download retry loop checks the network by before each attempt.
    default boolean isAvailable() {
        return isConnected();
    }

    // The names the location service checks and follows the network by.
    default boolean isEnabled() {
        return isConnected();
    }

    default Observable2<Boolean> observe() {
        return observeConnected();
    }

    /** The kind of network in use: none, Wi-Fi, or a mobile (cellular or Bluetooth) link. */
    enum ConnectionType {
        NONE,
        WIFI,
        MOBILE
    }
}
