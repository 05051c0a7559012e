/*
 * Result callback that calls MapLockPresenter.updateLock with the flag captured at construction.
 * It does so only when the received Status is active and the presenter's lock state is enabled.
 */
package ndrive;

import ndrive.ConnectionState.Status;

public final class StatusObserver implements ResultHandler {
    public final MapLockPresenter owner;
    public final boolean param1;

    public StatusObserver(MapLockPresenter mapLockPresenter, boolean flag) {
        this.owner = mapLockPresenter;
        this.param1 = flag;
    }

    @Override
    public final void handle(Object obj) {
        MapLockPresenter owner = this.owner;
        boolean param1 = this.param1;
        // The result must be a Status, or the cast throws ClassCastException.
        if (((Status) obj).isActive() && owner.lockState().isEnabled()) {
            MapLockPresenter.updateLock(param1, owner);
        }
    }
}
