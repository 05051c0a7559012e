/*
 * Callback with no arguments and no result.
 */
package ndrive;

public interface VoidCallback {
   void invoke();
}
