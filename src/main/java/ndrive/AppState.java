/*
 * The state the app is in, as ApplicationEventFactory reads it: BootState while booting,
 * BorderNodeState at a border node.
 */
package ndrive;

public interface AppState {
}
