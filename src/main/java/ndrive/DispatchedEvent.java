/*
 * One event handed through a DispatchedEventHandler (KindRouter's dispatchEvent form queues and
 * forwards it as it is; nothing reads its content there).
 */
package ndrive;

public final class DispatchedEvent {
}
