/*
 * Told whether the OBU proxy connection is up: true once the proxy answers the hello, false when
 * the socket drops.
 */
package landeto.cits.sdk.core.interfaces;

public interface ConnectionStatusListener {

    void onStatusUpdated(boolean connected);
}
