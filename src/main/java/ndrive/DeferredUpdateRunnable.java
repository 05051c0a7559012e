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

    /** Coordinates updates: its listener is told the three current values of its source. */
    public static final class UpdateCoordinator {
        public final Listener listener;
        public final Source source;

        public UpdateCoordinator(Listener listener, Source source) {
            this.listener = listener;
            this.source = source;
        }

        public interface Listener {
            void onUpdate(Object primary, Object secondary, Object tertiary, boolean flag);
        }

        public interface Source {
            Object getPrimary();

            Object getSecondary();

            Object getTertiary();
        }
    }
}
