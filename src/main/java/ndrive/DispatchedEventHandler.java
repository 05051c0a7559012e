/*
 * Receives dispatched events one at a time (KindRouter's dispatchEvent form, the delegate of a
 * QueueingDispatcher).
 */
package ndrive;

public interface DispatchedEventHandler {
    void dispatchEvent(DispatchedEvent event);
}
