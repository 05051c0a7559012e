/*
 * The app state at a border node (ApplicationEventFactory then builds a "border_node_ids" event).
 */
package ndrive;

public final class BorderNodeState implements AppState {
}
