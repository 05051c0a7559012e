/*
 * The connectivity monitor as the help centre screen names it: a stream of whether the device is
 * connected, which the help centre presenter watches to retry loading once the network is back.
 * ConnectivityProvider, the component's connectivity monitor, is one.
 */
package ndrive;

public interface ConnectivityService {
    Observable2<Boolean> observeConnected();

    /** Whether the device is connected now (the help centre's no-results vs no-network status). */
    boolean isOnline();
}
