/*
 * A value that may still be pending: DefaultStateSupplier starts one with no value and the flag
 * cleared.
 */
package ndrive;

public final class PendingState {
    public final Object value;
    public final boolean pending;

    public PendingState(Object value, boolean pending) {
        this.value = value;
        this.pending = pending;
    }
}
