/*
 * Callback interface with one method for start events and one for stop events.
 */
package ndrive;

/**
 * Listener for start and stop events.
 */
public interface StartStopListener {

  void onStart();

  void onStop();
}
