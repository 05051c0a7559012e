/*
 * Reads the coordinator's three source values when it runs, not when it is built, and passes them
 * with the stored flag to the coordinator's listener on the running thread.
 */
package ndrive;

public final class DeferredUpdateRunnable implements Runnable {
    public final UpdateCoordinator coordinator;
    public final boolean flag;

    public DeferredUpdateRunnable(UpdateCoordinator updateCoordinator, boolean z) {
        this.coordinator = updateCoordinator;
        this.flag = z;
    }

    @Override
    public final void run() {
        this.coordinator.listener.onUpdate(this.coordinator.source.getPrimary(), this.coordinator.source.getSecondary(), this.coordinator.source.getTertiary(), this.flag);
    }
}
