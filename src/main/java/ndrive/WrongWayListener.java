/*
 * Told by LocationMessageTracker when the wrong-way-driver state changes.
 */
package ndrive;

public interface WrongWayListener {
    void onStatusChanged(WrongWayStatus status);
}
