/*
 * Told when the shown content has been dismissed.
 */
package ndrive;

public interface DismissEventListener {
    void onDismiss();
}
