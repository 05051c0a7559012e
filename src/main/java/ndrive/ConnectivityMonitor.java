/*
 * Hands a connectivity state to a listener (SwitchTask's ConnectivityEvents handler tells the
 * listener it is connected). No implementation is in the code kept.
 */
package ndrive;

public interface ConnectivityMonitor {
    void notifyListener(ConnectivityListener listener, boolean connected);
}
