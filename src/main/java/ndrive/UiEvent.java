/*
 * An event raised by the user interface; the screens only pass it on.
 */
package ndrive;

public interface UiEvent {
}
