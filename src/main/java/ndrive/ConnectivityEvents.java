/*
 * Connectivity notifications: a Handler is run with each ConnectivityListener to notify.
 */
package ndrive;

public interface ConnectivityEvents {

    interface Handler {
        void handle(ConnectivityListener listener);
    }
}
