/*
 * Single notification hook with no arguments, used to signal completion.
 */
package ndrive;

public interface Callback {
    void onCompleted();
}
