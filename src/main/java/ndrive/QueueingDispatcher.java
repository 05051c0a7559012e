/*
 * Forwards events to its delegate; while the delegate is still a PendingDispatcher the events are
 * also kept in pending (KindRouter's dispatchEvent form, which locks on this object).
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class QueueingDispatcher {
    public DispatchedEventHandler delegate = new PendingDispatcher();
    public final List<DispatchedEvent> pending = new ArrayList<>();

}
