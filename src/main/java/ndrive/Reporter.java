/*
 * Told that something happened, without any detail about what; ActivityLifecycleListener calls it
 * on every activity lifecycle callback.
 */
package ndrive;

public interface Reporter {
    void report();
}
