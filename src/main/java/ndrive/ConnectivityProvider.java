/*
 * Reports whether the device has a network connection and of which coarse kind, both as current
 * values and as streams of changes.
 */
package ndrive;

public interface ConnectivityProvider {

    ConnectionType getConnectionType();

    boolean isConnected();

    Observable2<ConnectionType> observeConnectionType();

    Observable2<Boolean> observeConnected();

    /** The kind of network in use: none, Wi-Fi, or a mobile (cellular or Bluetooth) link. */
    enum ConnectionType {
        NONE,
        WIFI,
        MOBILE
    }
}
