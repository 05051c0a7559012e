/*
 * A connection's state, kept as its int status code.
 */
package ndrive;

public final class ConnectionState {
    public final int status;

    public ConnectionState(int status) {
        this.status = status;
    }

    /** Whether a connection is active (ActionDispatcher kind 4 reads it). */
    public static final class Status {
        public final boolean active;

        public Status(boolean active) {
            this.active = active;
        }

        /** active as StatusObserver reads it. */
        public boolean isActive() {
            return active;
        }
    }
}
