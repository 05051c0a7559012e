/*
 * Reports whether the device has a network connection and of which coarse kind, both as current
 * values and as streams of changes.
 */
package ndrive;

public interface ConnectivityProvider {

    ConnectionType getConnectionType();

    boolean isConnected();

    /** isConnected under the name the discover screen's status callback calls. */
    default boolean isOnline() {
        return isConnected();
    }

    Observable2<ConnectionType> observeConnectionType();

    Observable2<Boolean> observeConnected();

    /** The connected flag as a stream, under the name the store offer screen uses. */
    default Observable2<Boolean> changes() {
        return observeConnected();
    }

    /** The kind of network in use: none, Wi-Fi, or a mobile (cellular or Bluetooth) link. */
    enum ConnectionType {
        NONE,
        WIFI,
        MOBILE
    }
}
