/*
 * Single-method interface for registering a listener of type ListenerT.
 */
package ndrive;

public interface Listener3<ListenerT> {
    void setListener(ListenerT listener);
}
