/*
 * A dialog that CancelClickListener cancels when its button is clicked.
 */
package ndrive;

public interface CancelableDialog {
    // guess: cancel() is the only member a caller uses
    void cancel();
}
