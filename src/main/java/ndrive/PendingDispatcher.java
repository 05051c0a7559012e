/*
 * The delegate a QueueingDispatcher starts with: it has no receiver yet, so an event passed to it
 * goes nowhere (the QueueingDispatcher keeps it in its pending list instead).
 */
package ndrive;

public final class PendingDispatcher implements DispatchedEventHandler {

    @Override
    public void dispatchEvent(DispatchedEvent event) {
    }
}
