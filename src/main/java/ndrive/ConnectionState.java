/*
 * A connection's state, kept as its int status code.
 */
package ndrive;

public final class ConnectionState {
    public final int status;

    public ConnectionState(int status) {
        this.status = status;
    }
}
