/*
 * Callback pair that reports a start and a later stop.
 */
package ndrive;

public interface StateListener2 {
   void onStarted();

   void onStopped();
}
