/*
 * Listener for a full-screen ad's events, handed through the ad wrapper to the ad object.
 */
package ndrive;

public interface FullscreenAdListener {
}
