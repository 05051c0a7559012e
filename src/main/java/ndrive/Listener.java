/*
 * Callback with one no-argument run method, usable as a lambda target.
 */
package ndrive;

public interface Listener {
    public void run();
}
