/*
 * Told about each user interaction with the main activity (a key or touch press or release, the
 * window gaining focus), so work that waits for the user to be idle can start its wait again.
 */
package ndrive;

public interface UserActivityTracker {
    void run();
}
