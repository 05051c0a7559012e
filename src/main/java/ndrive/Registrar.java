/*
 * The call that registers a listener with a connected Play services client: given the client and
 * the task source to complete, it asks the client for the listener's updates.
 */
package ndrive;

public interface Registrar {
    void register(Object client, Object taskSource);
}
