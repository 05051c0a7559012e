/*
 * Shared listener call that tells one DismissEventListener about a dismissal.
 */
package ndrive;

public final class DismissAction implements Listener3<DismissEventListener> {
    @Override
    public void setListener(DismissEventListener listener) {
        listener.onDismiss();
    }
}
