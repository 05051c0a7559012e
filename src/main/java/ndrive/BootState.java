/*
 * The app state while it boots (ApplicationEventFactory then builds a "boot_started" event).
 */
package ndrive;

public final class BootState implements AppState {
}
