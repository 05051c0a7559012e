/*
 * A lifecycle state of a screen, as reported to the screen's binder.
 */
package ndrive;

public interface ActivityState {
}
