/*
 * Drives the owner's controller visibility from each AsyncResult: it is hidden while loading,
 * shown once loading ends with a null value, and left unchanged when a non-null value arrives.
 */
package ndrive;

public final class VisibilityObserver implements p1 {
    public final ConnectionOwner owner;

    public VisibilityObserver(ConnectionOwner connectionOwner) {
        this.owner = connectionOwner;
    }

    @Override
    public final void d(Object obj) {
        AsyncResult result = (AsyncResult) obj;
        if (result.loading) {
            this.owner.controller.visible.update(Boolean.FALSE);
        } else if (result.value == null) {
            this.owner.controller.visible.update(Boolean.TRUE);
        }
    }
}
