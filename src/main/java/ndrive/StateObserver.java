/*
 * Observes state changes; each new state goes to the registered Listener.
 */
package ndrive;

public interface StateObserver {
    interface Listener {
        void dispatch(Object state);
    }
}
