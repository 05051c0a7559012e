/*
 * Callback that receives the Exception that made an operation fail.
 */
package ndrive;

public interface FailureListener {
    void onFailure(Exception exception);
}
